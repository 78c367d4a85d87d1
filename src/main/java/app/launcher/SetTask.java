package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

import java.util.Set;

/**
 * The task LambdaDispatcher's case 14 makes for a set of items, with the components of its AppReloadSettings (no
 * caller makes case 14).
 */
public final class SetTask {
    public final Set items;
    public final AppNameFormatter nameFormatter;
    public final TaskScope scope;
    public final EventDispatcher dispatcher;
    public final Database database;
    public final IconLoader iconLoader;
    public final LauncherComponents components;
    public final SettingsStore store;
    public final PackageManager packageManager;
    public final SharedPreferences prefs;

    public SetTask(Set items, AppNameFormatter nameFormatter, TaskScope scope, EventDispatcher dispatcher,
                   Database database, IconLoader iconLoader, LauncherComponents components, SettingsStore store,
                   PackageManager packageManager, SharedPreferences prefs) {
        this.items = items;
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
