/*
 * Gathers the app context, database, dispatcher, scheduler and clock into one holder so they can
 * be handed around together. The constructor stores each reference exactly as given, without
 * checks.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class ServiceContainer {

    public final AppContext appContext;
    public final Database database;
    public final Dispatcher dispatcher;
    public final Scheduler scheduler;
    public final Clock2 clock;

    public ServiceContainer(AppContext appContext, Database database, Dispatcher dispatcher, Scheduler scheduler, Clock2 clock2) {
        this.appContext = appContext;
        this.database = database;
        this.dispatcher = dispatcher;
        this.scheduler = scheduler;
        this.clock = clock2;
    }
}
