package app.launcher;

/** How a dialog's own content layout is placed. */
public enum ContentLayoutStyle {
    DEFAULT
}
