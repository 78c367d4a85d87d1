package app.launcher;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The remotely configured values the app reads by key (typed getters answer null for a missing or mistyped value); listeners hear of every update. */
public class RemoteConfig implements Marker8 {
    /** Told after new values arrive. */
    public interface Listener {
        void onRemoteConfigChanged(RemoteConfig config);
    }

    private final Map<String, Object> values = Collections.synchronizedMap(new HashMap<>());
    /** Observers (objects that implement {@link Listener} are told of updates). */
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public RemoteConfig() {
    }

    public RemoteConfig(Map<String, ?> initial) {
        values.putAll(initial);
    }

    /** Replaces the values and tells the listeners. */
    public void update(Map<String, ?> newValues) {
        synchronized (values) {
            values.clear();
            values.putAll(newValues);
        }
        for (Object listener : listeners) {
            if (listener instanceof Listener) {
                ((Listener) listener).onRemoteConfigChanged(this);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    public Object getValue(String key) {
        return values.get(key);
    }

    public Number getNumber(String key) {
        Object v = values.get(key);
        if (v instanceof Number) {
            return (Number) v;
        }
        if (v instanceof String) {
            try {
                return Double.valueOf((String) v);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public Long getLong(String key) {
        Number n = getNumber(key);
        return n == null ? null : n.longValue();
    }

    public Integer getInt(String key) {
        Number n = getNumber(key);
        return n == null ? null : n.intValue();
    }

    public String getString(String key) {
        Object v = values.get(key);
        return v == null ? null : v.toString();
    }

    public Boolean getBoolean(String key) {
        Object v = values.get(key);
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        if (v instanceof String) {
            String s = (String) v;
            if (s.equalsIgnoreCase("true")) {
                return Boolean.TRUE;
            }
            if (s.equalsIgnoreCase("false")) {
                return Boolean.FALSE;
            }
        }
        return null;
    }
}
