package app.launcher;

import android.content.Context;
import android.content.pm.LauncherApps;

/** The shortcut helper over the system's LauncherApps. */
public final class ShortcutHelperImpl implements ShortcutHelper {
    public final LauncherApps launcherApps;

    public ShortcutHelperImpl(Context context) {
        this.launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    }
}
