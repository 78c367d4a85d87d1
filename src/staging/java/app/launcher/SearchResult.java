package app.launcher;

/** SearchResult. */
public class SearchResult {
}
