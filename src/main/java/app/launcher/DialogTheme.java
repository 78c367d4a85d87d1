package app.launcher;

/** The look of a dialog: PRO ones carry the Pro title. */
public enum DialogTheme {
    PRO
}
