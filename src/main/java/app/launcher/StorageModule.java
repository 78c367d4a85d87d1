/*
 * Holds the dependencies a Preferences store needs and builds one on demand. Each createStorage
 * call constructs a new Preferences sharing the same context, shared preferences, database, store,
 * icon repository and settings.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

public final class StorageModule {
    public final Context context;
    public final SharedPreferences preferences;
    public final Database database;
    public final Store json;
    public final IconPackRepository iconLoader;
    public final AppSettings settings;

    public StorageModule(Context context, SharedPreferences preferences, Database database, Store json, IconPackRepository iconLoader, AppSettings settings) {
        this.context = context;
        this.preferences = preferences;
        this.database = database;
        this.json = json;
        this.iconLoader = iconLoader;
        this.settings = settings;
    }

    /**
     * Nothing is cached here, so callers who need a single instance must keep the result.
     */
    public final Preferences createStorage() {
        return new Preferences(context, preferences, database, json, iconLoader, settings);
    }
}
