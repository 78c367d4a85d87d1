package app.launcher;

/** BlogPost. */
public class BlogPost {
}
