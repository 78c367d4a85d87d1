/*
 * Collects the settings store, shared preferences, database, caches, stores and package manager
 * needed to build the launcher settings screen, so launchSettings can create that screen from a
 * single object. Each dependency is assigned once in the constructor and exposed as a final field.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

public final class LauncherDependencies {
    public final SettingsStore settingsStore;
    public final SharedPreferences preferences;
    public final Database database;
    public final IconCache iconCache;
    public final AppCache appCache;
    public final ShortcutStore shortcutStore;
    public final WidgetStore widgetStore;
    public final IconPackStore themeStore;
    public final StorageFactory iconPackStore;
    public final PackageManager packageManager;

    public LauncherDependencies(SettingsStore settingsStore, SharedPreferences preferences, Database database, IconCache iconCache,
                          AppCache appCache, ShortcutStore shortcutStore, WidgetStore widgetStore, IconPackStore themeStore,
                          StorageFactory iconPackStore, PackageManager packageManager) {
        this.settingsStore = settingsStore;
        this.preferences = preferences;
        this.database = database;
        this.iconCache = iconCache;
        this.appCache = appCache;
        this.shortcutStore = shortcutStore;
        this.widgetStore = widgetStore;
        this.themeStore = themeStore;
        this.iconPackStore = iconPackStore;
        this.packageManager = packageManager;
    }

    /**
     * Builds a LauncherSettingsScreen from true, the target, and all ten dependencies in field
     * order. The new instance is neither kept nor returned, so any effect comes from its
     * constructor.
     */
    public final void launchSettings(LaunchTarget target) {
        new LauncherSettingsScreen(true, target,
            settingsStore, preferences, database, iconCache, appCache, shortcutStore, widgetStore, themeStore,
            iconPackStore, packageManager);
    }
}
