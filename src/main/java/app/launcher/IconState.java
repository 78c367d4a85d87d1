package app.launcher;

/** Where the load of an icon is: waiting for a permit, loading, done or failed. */
public enum IconState {
    PENDING,
    LOADING,
    LOADED,
    FAILED
}
