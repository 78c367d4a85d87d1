package app.launcher;

/** Why a piece of background work failed. */
public enum FailureReasons {
    DEFAULT,
    CANCELLED,
    CONSTRAINTS_UNMET
}
