package app.launcher;

import android.content.SharedPreferences;

/** The home screen grid's stored state: whether the grid is laid out anew at the next start. */
public class SettingsStore2 {
    static final String KEY_RESET_GRID = "dralalio.launcher.key.RESET_GRID";

    public final SharedPreferences prefs;

    public SettingsStore2(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Sets whether the grid is reset (laid out anew) at the next start. */
    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_RESET_GRID, enabled).apply();
    }

    public boolean isEnabled() {
        return prefs.getBoolean(KEY_RESET_GRID, false);
    }
}
