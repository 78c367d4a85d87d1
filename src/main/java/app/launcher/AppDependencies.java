/*
 * Bundles dependencies in one of two shapes: five final service references set by the first
 * constructor, or eight mutable picture-loader settings set by the second. The second constructor
 * chains to the first with nulls, so an object built that way always has the five final fields
 * null.
 */
package app.launcher;

/**
 * Which field group is filled depends only on the constructor used; nothing checks that the other
 * group stays unset.
 */
public final class AppDependencies {
    public final ScreenContext dataStore;
    public final LogSettings logger;
    public final Marker6 clock;
    public final ScreenStackController session;
    public final InviteAcceptor2 config;
    /** As a picture loader: its context, default request options, lazily made caches and HTTP client, event listeners, components and error reporter. */
    public android.content.Context context;
    public Environment defaults;
    public LoadOption memoryCache;
    public LoadOption diskCache;
    public LoadOption callFactory;
    public ConfigConstants eventListeners;
    public ProductSlots components;
    public ErrorReporter errorReporter;

    public AppDependencies(ScreenContext dataStore, LogSettings logger, Marker6 clock, ScreenStackController session, InviteAcceptor2 config) {
        this.dataStore = dataStore;
        this.logger = logger;
        this.clock = clock;
        this.session = session;
        this.config = config;
    }

    public AppDependencies(android.content.Context context, Environment defaults, LoadOption memoryCache,
                           LoadOption diskCache, LoadOption callFactory, ConfigConstants eventListeners,
                           ProductSlots components, ErrorReporter errorReporter) {
        // Final fields must be assigned exactly once, so this chains with nulls before the mutable
        // fields are filled.
        this(null, null, null, null, null);
        this.context = context;
        this.defaults = defaults;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.callFactory = callFactory;
        this.eventListeners = eventListeners;
        this.components = components;
        this.errorReporter = errorReporter;
    }
}
