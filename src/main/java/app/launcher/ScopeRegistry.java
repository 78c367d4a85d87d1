package app.launcher;

/** The scopes of the app's graph; the root scope holds the app's single instances (instances and lookup name it too). */
public final class ScopeRegistry {
    public final Scope rootScope;
    public final Scope instances;
    public final Scope lookup;

    public ScopeRegistry(Scope rootScope) {
        this.rootScope = rootScope;
        this.instances = rootScope;
        this.lookup = rootScope;
    }
}
