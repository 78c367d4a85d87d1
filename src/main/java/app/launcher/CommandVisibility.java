package app.launcher;

/** Who may run a secret command: anyone who types it, or only builds and links made by the app's makers. */
public enum CommandVisibility {
    PUBLIC,
    INTERNAL_ONLY
}
