package app.launcher;

/** How a wrapped view takes part: STANDARD (enabled and accessible) or DISABLED (neither). */
public enum WrapMode {
    STANDARD,
    DISABLED
}
