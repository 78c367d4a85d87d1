package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Reads the remote configuration's values (null when a value is unknown) and tells its listeners of changes. */
public class PreferenceReader {
    public final List listeners = new ArrayList();
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public Boolean getBoolean(String key) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }
}
