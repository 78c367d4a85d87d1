package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class ActionListener {
    public final Clock2 clock;
    public final Database database;
    public final AnalyticsTracker analytics;
    public final OperationsProvider scope;
    public final ContextFactory contextFactory;

    public ActionListener(Clock2 clock, Database database, AnalyticsTracker analytics, OperationsProvider scope, ContextFactory contextFactory) {
        this.clock = clock;
        this.database = database;
        this.analytics = analytics;
        this.scope = scope;
        this.contextFactory = contextFactory;
    }
}
