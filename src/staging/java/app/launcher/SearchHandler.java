package app.launcher;

/** SearchHandler. */
public class SearchHandler {
}
