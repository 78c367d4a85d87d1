package app.launcher;

public final class AppDependencies {
    public final ScreenContext dataStore;
    public final LogSettings logger;
    public final Marker6 clock;
    public final ScreenStackController session;
    public final InviteAcceptor2 config;

    public AppDependencies(ScreenContext dataStore, LogSettings logger, Marker6 clock, ScreenStackController session, InviteAcceptor2 config) {
        this.dataStore = dataStore;
        this.logger = logger;
        this.clock = clock;
        this.session = session;
        this.config = config;
    }
}
