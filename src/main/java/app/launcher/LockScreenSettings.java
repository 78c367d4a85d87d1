package app.launcher;

import android.content.SharedPreferences;

/** The settings of the lock screen action (the workaround switch is stored here). */
public class LockScreenSettings {
    public final SharedPreferences prefs;

    public LockScreenSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
