package app.launcher;

/** Where a screen stands in its life. */
public enum ActivityState {
    RESUMED
}
