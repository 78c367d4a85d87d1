package app.launcher;

/** SearchScope. */
public class SearchScope {
}
