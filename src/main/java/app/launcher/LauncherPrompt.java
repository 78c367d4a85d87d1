package app.launcher;

import android.content.SharedPreferences;

/** The prompt that asks to make the app the default home screen, and the client-outdated state that blocks commands. */
public class LauncherPrompt {
    static final String KEY_SUPPRESSED = "dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT";
    static final String KEY_CLIENT_OUTDATED = "dralalio.launcher.key.CLIENT_IS_OUTDATED";

    public final SharedPreferences settings;

    public LauncherPrompt(SharedPreferences settings) {
        this.settings = settings;
    }

    /** Whether the backend said this version is too old to be served. */
    public boolean isClientOutdated() {
        return settings.getBoolean(KEY_CLIENT_OUTDATED, false);
    }

    public boolean isSuppressed() {
        return settings.getBoolean(KEY_SUPPRESSED, false);
    }

    public void setSuppressed(boolean suppressed) {
        settings.edit().putBoolean(KEY_SUPPRESSED, suppressed).apply();
    }
}
