package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Reads the remote configuration's values (null when a value is unknown) and tells its listeners of changes. */
public class PreferenceReader implements Marker8 {
    public final List listeners = new ArrayList();
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    @Override
    public Boolean getBoolean(String key) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    @Override
    public Long getLong(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    @Override
    public Integer getInt(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : null;
    }

    @Override
    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    /** The value as a list: a list value as it is, a text as its comma-separated parts; null when unknown. */
    public List<Object> readList(String key) {
        Object value = values.get(key);
        if (value instanceof List) {
            return new ArrayList<Object>((List<?>) value);
        }
        if (value instanceof String) {
            List<Object> parts = new ArrayList<>();
            for (String part : ((String) value).split(",")) {
                String trimmed = part.trim();
                if (!trimmed.isEmpty()) {
                    parts.add(trimmed);
                }
            }
            return parts;
        }
        return null;
    }
}
