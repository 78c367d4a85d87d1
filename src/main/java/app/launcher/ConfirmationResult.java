package app.launcher;

/** The answer to the dialog that asks before a secret command runs. */
public enum ConfirmationResult {
    CONFIRMED,
    SHOW_HELP,
    DISMISSED
}
