package app.launcher;

import common.KoinHolder;

/** The state of the app list settings screen: what it is built from; registered for preference changes until released. */
public final class AppListStore extends SettingsScreen {
    public final IconShapeListenerRef listenerRef;
    public final ShapeAnalytics analytics;
    public final SettingsStore settingsStore;
    public final IconRepository repository;
    public final Clock clock;
    public final CoroutineScopeHolder2 scope;
    public final AppDispatchers dispatchers;
    public final ExecutorProvider executor;
    private boolean released;

    public AppListStore(IconShapeListenerRef listenerRef, ShapeAnalytics analytics, SettingsStore settingsStore,
                        IconRepository repository, Clock clock, CoroutineScopeHolder2 scope, AppDispatchers dispatchers,
                        ExecutorProvider executor) {
        super((ScreenContext) KoinHolder.current().registry.rootScope.resolve(null, ClassKey.of(ScreenContext.class), null),
                "KEY_SCREEN_APP_LIST");
        this.listenerRef = listenerRef;
        this.analytics = analytics;
        this.settingsStore = settingsStore;
        this.repository = repository;
        this.clock = clock;
        this.scope = scope;
        this.dispatchers = dispatchers;
        this.executor = executor;
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    /** Stops listening (the view model was cleared). */
    public void release() {
        if (!released) {
            released = true;
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }
}
