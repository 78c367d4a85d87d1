package app.launcher;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds a map; type 1 selects a concurrent map, any other value a plain {@link HashMap}.
 */
public final class MapHolder {
    public final AbstractMap map;

    public MapHolder(int type) {
        if (type != 1) {
            map = new HashMap<>();
            return;
        }
        // Only type 1 gets a thread-safe map; every other value, including 0 and negatives, yields
        // a HashMap.
        map = new ConcurrentHashMap<>(16);
    }
}
