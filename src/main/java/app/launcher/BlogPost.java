package app.launcher;

public class BlogPost {
}
