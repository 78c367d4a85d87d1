package app.launcher;

/** The scopes of the app's graph; the root scope holds the app's single instances. */
public final class ScopeRegistry {
    public final Scope rootScope;

    public ScopeRegistry(Scope rootScope) {
        this.rootScope = rootScope;
    }
}
