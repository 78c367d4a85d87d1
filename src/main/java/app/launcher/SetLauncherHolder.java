package app.launcher;

import android.content.SharedPreferences;

/** The set-default-launcher prompt's state: whether the app is the default launcher, and the preferences. */
public final class SetLauncherHolder {
    public final boolean defaultLauncher;
    public final SharedPreferences prefs;

    public SetLauncherHolder(boolean defaultLauncher, SharedPreferences prefs) {
        this.defaultLauncher = defaultLauncher;
        this.prefs = prefs;
    }
}
