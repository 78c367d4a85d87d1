package app.launcher;

import android.content.SharedPreferences;

/** Switches morning mode on and off (the setting the features screen and the morning mode dialog show). */
public class MorningModeController implements MorningMode {
    public static final String KEY = "dralalio.launcher.key.ENABLE_MORNING_MODE";
    public final SharedPreferences preferences;

    public MorningModeController(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isEnabled() {
        return preferences.getBoolean(KEY, false);
    }

    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY, enabled).apply();
    }
}
