package app.launcher;

import android.content.SharedPreferences;

/** The user's answer to the app categorization notice: kept in the preference the analytics settings show. */
public class CategorizationConsent {
    public static final String KEY = "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION";

    public final SharedPreferences preferences;

    public CategorizationConsent(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isGranted() {
        return preferences.getBoolean(KEY, false);
    }

    /** Continue: apps may be categorized. */
    public void accept() {
        preferences.edit().putBoolean(KEY, true).apply();
    }

    /** Cancel: they may not. */
    public void decline() {
        preferences.edit().putBoolean(KEY, false).apply();
    }
}
