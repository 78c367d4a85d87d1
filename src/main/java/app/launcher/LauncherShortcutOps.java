package app.launcher;

import android.content.pm.LauncherApps;

/** The shortcut operations of Android 7.1 and later: they go through the system's LauncherApps. */
public class LauncherShortcutOps implements IconPackStore {
    public final LauncherApps launcherApps;

    public LauncherShortcutOps(LauncherApps launcherApps) {
        this.launcherApps = launcherApps;
    }
}
