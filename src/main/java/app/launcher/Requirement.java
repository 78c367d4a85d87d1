package app.launcher;

/** What the user must do before a tile can show its content. */
public enum Requirement {
    ENTER_LOCATION, GRANT_CALENDAR_PERMISSION
}
