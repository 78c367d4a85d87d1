package common;

import android.content.SharedPreferences;

/** The launcher's settings in its SharedPreferences. */
public final class Prefs {
    public final SharedPreferences preferences;

    public Prefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        app.launcher.DialogFactory2.setFlag(preferences, key, value);
    }
}
