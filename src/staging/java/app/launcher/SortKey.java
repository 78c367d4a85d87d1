package app.launcher;

/** SortKey. */
public class SortKey {
}
