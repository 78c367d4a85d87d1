package app.launcher;

import java.util.concurrent.ConcurrentHashMap;

/** Analytics state per instance: the consent settings and the app-instance id keys, and the analytics log. */
public class AnalyticsTaskHolder {
    private final ConcurrentHashMap<String, ConsentSettings> settings = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, ConsentKey> keys = new ConcurrentHashMap<>();
    private final LogChannel log = new LogChannel();
    /** How many analytics components were made over it. */
    public int createdCount;

    public static void checkInitialized(LocalDataStore dataStore) {
        if (dataStore == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void putSettings(String instanceId, ConsentSettings consent) {
        settings.put(instanceId, consent);
    }

    /** The instance's consent settings (nothing set, so all granted, until some are stored). */
    public ConsentSettings getSettings(String instanceId) {
        ConsentSettings s = instanceId == null ? null : settings.get(instanceId);
        return s != null ? s : new ConsentSettings(100);
    }

    public ConsentKey getInstanceId(IdRequest request) {
        String key = request == null || request.id == null ? "" : request.id;
        return keys.computeIfAbsent(key, ConsentKey::new);
    }

    public LogChannel logger() {
        return log;
    }

    /** The analytics log: `logger.log(message)` writes a debug line. */
    public static final class LogChannel {
        public final LogChannel logger = this;

        public void log(String message) {
            android.util.Log.d("Analytics", message);
        }
    }
}
