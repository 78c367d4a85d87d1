package app.launcher;

/** The dialogs a dialog router knows. */
public enum DialogKind {
    CHANGELOG
}
