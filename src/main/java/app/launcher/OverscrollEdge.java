package app.launcher;

/** Where a list is overscrolled: past its top, past its bottom, or not at all. */
public enum OverscrollEdge {
    BETWEEN,
    OVER_TOP,
    OVER_BOTTOM
}
