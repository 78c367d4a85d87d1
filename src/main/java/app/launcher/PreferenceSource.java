package app.launcher;

/** Where the launcher's configuration reads its preferences from. */
public interface PreferenceSource extends CacheClearable {
    /** Drops the cached icon grid: it is computed again from the preferences on next use. */
    void invalidateGrid();

    /** Low memory: the icon grid is the cache let go. */
    @Override
    default void clearCaches() {
        invalidateGrid();
    }
}
