/*
 * Bundles a coroutine scope, Dispatcher, Database, TaskExecutor and AppCache, stored as given with
 * no checks.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

public final class LauncherRepository {
    public final CoroutineScope dataSource;
    public final Dispatcher mapper;
    public final Database database;
    public final TaskExecutor executor;
    public final AppCache callbacks;

    /**
     * Stores each argument unchanged, with the scope kept in the field named dataSource.
     */
    public LauncherRepository(CoroutineScope scope, Dispatcher mapper, Database database, TaskExecutor executor, AppCache callbacks) {
        this.dataSource = scope;
        this.mapper = mapper;
        this.database = database;
        this.executor = executor;
        this.callbacks = callbacks;
    }
}
