package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/** The caches registered for memory trims, and the trim itself. */
public final class TrimHandler {
    public final CopyOnWriteArrayList<CacheClearable> caches = new CopyOnWriteArrayList<>();

    /** Registers a cache to be cleared on each trim. */
    public void addCallback(CacheClearable cache) {
        caches.addIfAbsent(cache);
    }

    public void trim(TrimLevel level) {
        for (CacheClearable cache : caches) {
            cache.clearCaches();
        }
    }
}
