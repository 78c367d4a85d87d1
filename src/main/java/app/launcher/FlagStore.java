package app.launcher;

import android.content.SharedPreferences;

/** Flags (bits) that were shown once and remote switches by name. */
public class FlagStore {
    public static final String KEY_SHOWN_FLAGS = "dralalio.launcher.key.SHOWN_FLAGS";
    public final SharedPreferences preferences;
    public final RemoteConfig remoteConfig;

    public FlagStore(SharedPreferences preferences, RemoteConfig remoteConfig) {
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
    }

    /** Whether the flag still has to be shown (it was not marked shown). */
    public boolean shouldShowFlag(long flag) {
        return (preferences.getLong(KEY_SHOWN_FLAGS, 0L) & flag) == 0L;
    }

    public void markShown(long flag) {
        preferences.edit().putLong(KEY_SHOWN_FLAGS, preferences.getLong(KEY_SHOWN_FLAGS, 0L) | flag).apply();
    }

    /** A remote switch by name (null when not set). */
    public Object get(String key) {
        return remoteConfig.getValue(key);
    }
}
