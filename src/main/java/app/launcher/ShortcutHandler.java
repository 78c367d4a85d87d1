package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/** What the updates of a set of packages' items run with: their scope, the item store, the database and the app cache. */
public class ShortcutHandler {
    public final AppCache accountState;
    public final CoroutineScope config;
    public final Database database;
    public final Dispatcher session;

    public ShortcutHandler(CoroutineScope config, Dispatcher session, Database database, AppCache accountState) {
        this.config = config;
        this.session = session;
        this.database = database;
        this.accountState = accountState;
    }
}
