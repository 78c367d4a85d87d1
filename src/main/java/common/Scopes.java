package common;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/** The graph's root scope (DEFAULT) and the coroutine scope of a lifecycle owner (androidx lifecycleScope). */
public final class Scopes {
    public static final Qualifier DEFAULT = ScopeRegistry.Companion.getRootScopeQualifier();

    private Scopes() {
    }

    public static LifecycleCoroutineScope lifecycleScopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
