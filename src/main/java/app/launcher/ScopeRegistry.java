package app.launcher;

/** The scopes of the app's graph; the root scope holds the app's single instances (instances, lookup and resolver name it too). */
public final class ScopeRegistry {
    public final Scope rootScope;
    public final Scope instances;
    public final Scope lookup;
    public final Scope resolver;

    public ScopeRegistry(Scope rootScope) {
        this.rootScope = rootScope;
        this.instances = rootScope;
        this.lookup = rootScope;
        this.resolver = rootScope;
    }
}
