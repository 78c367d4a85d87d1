package app.launcher;

/** SearchHistory. */
public class SearchHistory {
}
