package app.launcher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's remote-config values (feature switches by key), kept locally; listeners hear when new values are applied. */
public class ConfigStore {
    /** Told when new values were applied. */
    public interface Listener {
        void onConfigUpdated();
    }

    /** The registered listeners (any Listener or Runnable). */
    public static final class Listeners {
        private final CopyOnWriteArrayList<Object> items = new CopyOnWriteArrayList<>();

        public void addListener(Object listener) {
            if (!items.contains(listener)) items.add(listener);
        }

        /** Adds the listener (the form the remote config's users call). */
        public void add(Object listener) {
            addListener(listener);
        }

        public void removeListener(Object listener) {
            items.remove(listener);
        }

        void notifyUpdated() {
            for (Object l : items) {
                if (l instanceof Listener) ((Listener) l).onConfigUpdated();
                else if (l instanceof Runnable) ((Runnable) l).run();
            }
        }
    }

    private final Map<String, Object> values = new ConcurrentHashMap<>();
    public final Listeners listeners = new Listeners();

    public ConfigStore() {
    }

    public ConfigStore(Map<String, ?> defaults) {
        if (defaults != null) putAll(defaults);
    }

    private void putAll(Map<String, ?> newValues) {
        for (Map.Entry<String, ?> e : newValues.entrySet()) {
            if (e.getValue() == null) values.remove(e.getKey()); else values.put(e.getKey(), e.getValue());
        }
    }

    /** Applies fetched values and tells the listeners. */
    public void update(Map<String, ?> newValues) {
        putAll(newValues);
        listeners.notifyUpdated();
    }

    /** The raw value of the key, or null when it has none. */
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    public Object getValue(String key) {
        return get(key);
    }

    /** The key's value as a Boolean ("true"/"1" strings count as true), or null when unset. */
    public Boolean getBoolean(String key) {
        Object v = values.get(key);
        if (v == null) return null;
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).intValue() != 0;
        String s = v.toString().trim();
        if (s.equalsIgnoreCase("true") || s.equals("1")) return Boolean.TRUE;
        if (s.equalsIgnoreCase("false") || s.equals("0")) return Boolean.FALSE;
        return null;
    }
}
