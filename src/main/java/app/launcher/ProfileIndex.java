package app.launcher;

import java.util.HashMap;
import java.util.Map;

/** Values by user profile serial number; serials not in it give the fallback. */
public final class ProfileIndex<T> {
    private final T fallback;
    private final Map<Long, T> values = new HashMap<>();

    public ProfileIndex(T fallback) {
        this.fallback = fallback;
    }

    public T get(long serial) {
        T value = values.get(serial);
        return value != null ? value : fallback;
    }

    public void set(long serial, T value) {
        values.put(serial, value);
    }
}
