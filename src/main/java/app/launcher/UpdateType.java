package app.launcher;

/** What happened to a set of packages' shortcuts. */
public enum UpdateType {
    REMOVE_HIDE,
    UPSERT,
    REMOVE_DISABLE,
    REMOVE_DELETE
}
