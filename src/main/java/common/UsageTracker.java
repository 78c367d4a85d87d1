package common;

import android.content.SharedPreferences;

/** Counts how often each app was launched from the home screen (kept in the preferences). */
public final class UsageTracker {
    public static final String PREFIX = "dralalio.launcher.key.LAUNCH_COUNT.";

    public final SharedPreferences preferences;
    public final LaunchHistory launchHistory;

    public UsageTracker(SharedPreferences preferences, LaunchHistory launchHistory) {
        this.preferences = preferences;
        this.launchHistory = launchHistory;
    }

    public void recordLaunch(ComponentKey key, LaunchSource source) {
        String prefKey = PREFIX + key.flatten();
        preferences.edit().putInt(prefKey, preferences.getInt(prefKey, 0) + 1).apply();
        launchHistory.recordLaunch(key);
    }

    public int launchCount(ComponentKey key) {
        return preferences.getInt(PREFIX + key.flatten(), 0);
    }
}
