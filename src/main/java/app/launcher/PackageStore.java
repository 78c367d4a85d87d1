package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/**
 * An app or shortcut item's stored data, for the screens that change it (rename, icon): the item, the database its
 * custom values are kept in, what resolves its activity, and the scope the changes run in.
 */
public class PackageStore {
    /** The item whose data this is. */
    public final AppConfig config;
    public final Database database;
    /** Resolves the item's activity (an ActivityResolver). */
    public final Object scopeHolder;
    public final CoroutineScope launchScope;

    public PackageStore(AppConfig config, Database database, Object scopeHolder, CoroutineScope launchScope) {
        this.config = config;
        this.database = database;
        this.scopeHolder = scopeHolder;
        this.launchScope = launchScope;
    }
}
