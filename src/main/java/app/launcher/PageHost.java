package app.launcher;

/** PageHost. */
public class PageHost {
}
