/*
 * Static helpers around LauncherApps: warmUp does nothing, and startShortcut launches a shortcut
 * by package and id for the given user and bounds, passing no start options.
 */
package app.launcher;

import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.UserHandle;

public abstract class LauncherAppsHelper {
    public static void warmUp() {
    }

    public static void startShortcut(LauncherApps launcherApps, String packageName,
                              String shortcutId,
                              Rect sourceBounds, UserHandle user) {
        launcherApps.startShortcut(packageName, shortcutId, sourceBounds, null, user);
    }
}
