package app.launcher;

import org.koin.core.qualifier.Qualifier;

/** The graph's scopes: DEFAULT names Koin's root scope. */
public final class Scopes {
    public static final Qualifier DEFAULT = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();

    private Scopes() {
    }
}
