package app.launcher;

/** The groups of paths a path editor lists (some only in debug builds). */
public enum PathGroup {
    DEBUG_VERSION_ONLY
}
