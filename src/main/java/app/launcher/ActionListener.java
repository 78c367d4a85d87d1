/*
 * Holds the clock, database, analytics tracker, coroutine scope and context factory for the code
 * that reads them directly. The constructor only stores each argument in a final field, so none of
 * them can be replaced later.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

public final class ActionListener {
    public final Clock2 clock;
    public final Database database;
    public final AnalyticsTracker analytics;
    public final CoroutineScope scope;
    public final ContextFactory contextFactory;

    public ActionListener(Clock2 clock, Database database, AnalyticsTracker analytics, CoroutineScope scope, ContextFactory contextFactory) {
        this.clock = clock;
        this.database = database;
        this.analytics = analytics;
        this.scope = scope;
        this.contextFactory = contextFactory;
    }
}
