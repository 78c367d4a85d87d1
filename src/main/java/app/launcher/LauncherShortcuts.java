package app.launcher;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.List;

/** The apps' launcher shortcuts as the system keeps them (LauncherApps), read as snapshots for the shortcut store. */
public class LauncherShortcuts implements IconPackStore {
    /** Where the shortcuts are read from: the context of the launcher. */
    public final Context source;

    public LauncherShortcuts(Context source) {
        this.source = source;
    }

    /** Whether the launcher may read shortcuts (it is the default home app). */
    public boolean hasShortcutPermission() {
        LauncherApps apps = source.getSystemService(LauncherApps.class);
        return apps != null && apps.hasShortcutHostPermission();
    }

    /**
     * The dynamic, manifest and pinned shortcuts of the package for the user, as snapshots; empty when they cannot be
     * read. (shortcuts, context, package, user, ids (null: all), mask).
     */
    public static ArrayList queryShortcuts(LauncherShortcuts shortcuts, Context context, String packageName,
                                           UserHandle user, List<String> ids, int mask) {
        ArrayList<ShortcutSnapshot> result = new ArrayList<>();
        LauncherApps apps = context.getSystemService(LauncherApps.class);
        if (apps == null || !shortcuts.hasShortcutPermission()) {
            return result;
        }
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
        query.setPackage(packageName);
        query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST
                | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
        if (ids != null) {
            query.setShortcutIds(ids);
        }
        List<ShortcutInfo> infos;
        try {
            infos = apps.getShortcuts(query, user != null ? user : Process.myUserHandle());
        } catch (SecurityException | IllegalStateException e) {
            return result;
        }
        if (infos == null) {
            return result;
        }
        UserManager userManager = context.getSystemService(UserManager.class);
        for (ShortcutInfo info : infos) {
            long serial = userManager != null ? userManager.getSerialNumberForUser(info.getUserHandle()) : 0L;
            result.add(new ShortcutSnapshot(info, serial));
        }
        return result;
    }
}
