/*
 * Holder that groups a coroutine scope provider, an app data store and a settings store. Each is
 * set once by the constructor.
 */
package app.launcher;

public final class ServiceBundle {
    public final CoroutineScopeProvider scopeProvider;
    public final AppDataStore dataStore;
    public final SettingsStore settings;

    public ServiceBundle(CoroutineScopeProvider coroutineScopeProvider, AppDataStore dataStore, SettingsStore settings) {
        this.scopeProvider = coroutineScopeProvider;
        this.dataStore = dataStore;
        this.settings = settings;
    }

}
