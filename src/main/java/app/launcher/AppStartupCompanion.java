package app.launcher;

import android.content.SharedPreferences;

/** Startup switches kept in preferences. */
public final class AppStartupCompanion {
    public static final String KEY_DISABLED = "dralalio.launcher.key.LAUNCHER_DISABLED";

    private AppStartupCompanion() {
    }

    /** Whether the launcher was turned off (its activities other than home close at once). */
    public static boolean isDisabled(SharedPreferences prefs) {
        return prefs.getBoolean(KEY_DISABLED, false);
    }
}
