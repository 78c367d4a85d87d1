package app.launcher;

import android.content.ComponentName;
import android.content.pm.LauncherApps;

import java.util.List;

/** Builds a query for app shortcuts. */
public final class ShortcutQueryBuilder {
    private ShortcutQueryBuilder() {
    }

    public static LauncherApps.ShortcutQuery newQuery() {
        return new LauncherApps.ShortcutQuery();
    }

    public static void setQueryFlags(LauncherApps.ShortcutQuery query, int flags) {
        query.setQueryFlags(flags);
    }

    public static void setPackage(LauncherApps.ShortcutQuery query, String packageName) {
        query.setPackage(packageName);
    }

    public static void setActivity(LauncherApps.ShortcutQuery query, ComponentName activity) {
        query.setActivity(activity);
    }

    public static void setShortcutIds(LauncherApps.ShortcutQuery query, List<String> ids) {
        query.setShortcutIds(ids);
    }
}
