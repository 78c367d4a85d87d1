package app.launcher;

import android.content.SharedPreferences;

import java.util.UUID;

/** The anonymous usage id (generated once, replaced when usage analytics are turned off) and the repository usage is read from. */
public final class UsageStore {
    public static final String KEY_USAGE_ID = "dralalio.launcher.key.USAGE_ID";
    public static final String KEY_USAGE_ID_TIME = "dralalio.launcher.key.USAGE_ID_GENERATION_TIME";

    public final SharedPreferences preferences;
    public final IconRepository scope;

    public UsageStore(SharedPreferences preferences) {
        this(preferences, null);
    }

    public UsageStore(SharedPreferences preferences, IconRepository scope) {
        this.preferences = preferences;
        this.scope = scope;
    }

    public UUID getUsageId() {
        String stored = preferences.getString(KEY_USAGE_ID, null);
        if (stored != null) {
            try {
                return UUID.fromString(stored);
            } catch (IllegalArgumentException e) {
                // a broken id is replaced below
            }
        }
        UUID id = UUID.randomUUID();
        setUsageId(id);
        return id;
    }

    public void setUsageId(UUID id) {
        preferences.edit()
                .putString(KEY_USAGE_ID, id.toString())
                .putLong(KEY_USAGE_ID_TIME, System.currentTimeMillis())
                .apply();
    }
}
