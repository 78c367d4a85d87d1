package app.launcher;

import java.util.Map;

/** The remotely configured values the app reads by key (typed getters answer null for a missing or mistyped value); listeners hear of every update. */
public class RemoteConfig extends ConfigStore implements Marker8, RemoteConfigStore {
    public RemoteConfig() {
    }

    public RemoteConfig(Map<String, ?> initial) {
        super(initial);
    }

    public Number getNumber(String key) {
        Object v = get(key);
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
        Object v = get(key);
        return v == null ? null : v.toString();
    }
}
