/*
 * Immutable holder that bundles a Database with a Dispatcher and a CoroutineScope.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

public final class DatabaseConfig {
    public final Database database;
    public final Dispatcher session;
    public final CoroutineScope config;

    /**
     * The arguments come in the reverse of the field order: the scope first and the database last.
     */
    public DatabaseConfig(CoroutineScope config, Dispatcher session, Database database) {
        this.config = config;
        this.session = session;
        this.database = database;
    }
}
