package app.launcher;

import android.content.SharedPreferences;

/** The secret commands the app knows, and the settings flag the remote-settings commands set. */
public class CommandRegistry {
    static final String KEY_SAVE_REMOTE_SETTINGS = "dralalio.launcher.key.SAVE_REMOTE_SETTINGS";

    public final SharedPreferences prefs;

    public CommandRegistry(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The command of the given name (case ignored), or null when there is none. */
    public CommandKind find(String name) {
        return CommandKind.forName(name);
    }

    /** Sets whether the remote settings are saved locally (the "save remote settings" command). */
    public void runSettingsFlag(boolean enabled) {
        prefs.edit().putBoolean(KEY_SAVE_REMOTE_SETTINGS, enabled).apply();
    }
}
