package app.launcher;

/** What loading and caching icons depends on: the database, the icon packs, the app info, the icon settings and the clock. */
public final class FeatureFlagResolver {
    public final DatabaseSession repo;
    public final IconPackRepository provider;
    public final Actions dispatcher;
    public final AppInfoProvider store;
    public final SettingsKeys notifier;
    public final Clock2 clock;

    public FeatureFlagResolver(DatabaseSession repo, IconPackRepository provider, Actions dispatcher, AppInfoProvider store, SettingsKeys notifier, Clock2 clock) {
        this.repo = repo;
        this.provider = provider;
        this.dispatcher = dispatcher;
        this.store = store;
        this.notifier = notifier;
        this.clock = clock;
    }
}
