package app.launcher;

import android.content.SharedPreferences;

/** Whether the user agreed to share error and usage reports. */
public final class AnalyticsSettings {
    public static final String KEY = "dralalio.launcher.key.ANALYTICS";
    public final SharedPreferences preferences;

    public AnalyticsSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isEnabled() {
        return preferences.getBoolean(KEY, false);
    }

    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY, enabled).apply();
    }
}
