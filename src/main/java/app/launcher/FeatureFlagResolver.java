package app.launcher;

/** What loading and caching icons depends on: the database, the icon packs, the app info, the icon settings and the clock. */
public final class FeatureFlagResolver {
    public final DatabaseSession repo;
    /** The icon sizes, which hold the icon loader (the graph's ConfigProvider). */
    public final IconPackRepository dispatcher;
    /** The applied icon pack (the graph's IconPackRepository2). */
    public final Actions provider;
    public final AppInfoProvider store;
    public final SettingsKeys notifier;
    public final Clock2 clock;

    public FeatureFlagResolver(DatabaseSession repo, IconPackRepository dispatcher, Actions provider, AppInfoProvider store, SettingsKeys notifier, Clock2 clock) {
        this.repo = repo;
        this.provider = provider;
        this.dispatcher = dispatcher;
        this.store = store;
        this.notifier = notifier;
        this.clock = clock;
    }
}
