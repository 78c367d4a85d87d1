package common;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

import java.util.Collections;
import java.util.List;

/** The app shortcuts (long-press actions) an app publishes, as far as the launcher may read them. */
public final class ShortcutStore {
    public final Context context;
    private final LauncherApps launcherApps;

    public ShortcutStore(Context context) {
        this.context = context;
        this.launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    }

    public List<ShortcutInfo> shortcutsOf(String packageName, UserHandle user) {
        if (launcherApps == null || !Versions.atLeastO) return Collections.emptyList();
        try {
            if (!launcherApps.hasShortcutHostPermission()) return Collections.emptyList();
            LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
            query.setPackage(packageName);
            query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                    | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
            List<ShortcutInfo> shortcuts = launcherApps.getShortcuts(query, user);
            return shortcuts != null ? shortcuts : Collections.<ShortcutInfo>emptyList();
        } catch (SecurityException | IllegalStateException e) {
            return Collections.emptyList();
        }
    }

    public void start(ShortcutInfo shortcut) {
        launcherApps.startShortcut(shortcut, null, null);
    }
}
