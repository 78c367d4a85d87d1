package app.launcher;

import java.util.concurrent.ConcurrentHashMap;

/** Key-value store of the analytics instance (user properties and ids by name). */
public class LocalDataStore {
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public void put(String key, Object value) {
        if (value == null) values.remove(key); else values.put(key, value);
    }

    /** The value stored under the key, or null. */
    public Object query(String key) {
        return values.get(key);
    }
}
