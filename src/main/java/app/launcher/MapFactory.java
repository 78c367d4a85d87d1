package app.launcher;

import java.util.concurrent.ConcurrentHashMap;

/** New maps for caches shared across threads. */
public final class MapFactory {

    private MapFactory() {
    }

    public static ConcurrentHashMap newMap() {
        return new ConcurrentHashMap();
    }
}
