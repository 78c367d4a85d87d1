package app.launcher;

/** The kinds of dividers between detail rows. */
public enum DividerKind {
    DVT_DIVIDER,
    DVT_SPACE
}
