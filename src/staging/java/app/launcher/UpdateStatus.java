package app.launcher;

/** What the update check found, as the update tip reports it. */
public enum UpdateStatus {
    NEW_UPDATE_AVAILABLE
}
