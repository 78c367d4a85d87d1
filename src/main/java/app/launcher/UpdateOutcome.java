package app.launcher;

public enum UpdateOutcome {
    ACCEPT_UPDATE,
    DISMISS_UPDATE,
    FAILED_UPDATE
}
