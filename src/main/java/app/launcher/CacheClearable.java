package app.launcher;

/** A cache that lets go of what it holds when the system runs low on memory. */
public interface CacheClearable {
    void clearCaches();
}
