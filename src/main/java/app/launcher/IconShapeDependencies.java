/*
 * Holds eight collaborators, each passed once to the constructor and kept in a final field, with
 * no further logic. Field names don't follow their types: shape holds the SettingsStore, scope the
 * IconRepository, executor the Clock and listener the ExecutorProvider, so match fields by type.
 */
package app.launcher;

public final class IconShapeDependencies {
    public final AppDispatchers analytics;
    public final CoroutineScopeHolder2 clock;
    public final Clock executor;
    public final ExecutorProvider listener;
    public final ShapeAnalytics repository;
    public final IconRepository scope;
    public final IconShapeListenerRef settings;
    public final SettingsStore shape;

    public IconShapeDependencies(SettingsStore settingsStore, IconRepository iconRepository, AppDispatchers appDispatchers, CoroutineScopeHolder2 coroutineScopeHolder2, Clock clock, ShapeAnalytics shapeAnalytics, IconShapeListenerRef iconShapeListenerRef, ExecutorProvider executorProvider) {
        this.shape = settingsStore;
        this.scope = iconRepository;
        this.analytics = appDispatchers;
        this.clock = coroutineScopeHolder2;
        this.executor = clock;
        this.repository = shapeAnalytics;
        this.settings = iconShapeListenerRef;
        this.listener = executorProvider;
    }
}
