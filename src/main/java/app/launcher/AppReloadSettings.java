package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

/**
 * The components LambdaDispatcher's case 14 hands to the SetTask it makes for a set of items: name formatter, task
 * scope, event dispatcher, database, icon loader, app loading components, settings store, package manager and
 * preferences.
 */
public final class AppReloadSettings {
    public final AppNameFormatter nameFormatter;
    public final TaskScope scope;
    public final EventDispatcher dispatcher;
    public final Database database;
    public final IconLoader iconLoader;
    public final LauncherComponents components;
    public final SettingsStore store;
    public final PackageManager packageManager;
    public final SharedPreferences prefs;

    public AppReloadSettings(AppNameFormatter nameFormatter, TaskScope scope, EventDispatcher dispatcher,
                             Database database, IconLoader iconLoader, LauncherComponents components,
                             SettingsStore store, PackageManager packageManager, SharedPreferences prefs) {
        this.nameFormatter = nameFormatter;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.database = database;
        this.iconLoader = iconLoader;
        this.components = components;
        this.store = store;
        this.packageManager = packageManager;
        this.prefs = prefs;
    }
}
