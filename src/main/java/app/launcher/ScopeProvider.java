package app.launcher;

import common.Injection;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/** A coroutine scope a component runs its work in, cancelled when the component is done with it. */
public class ScopeProvider implements LaunchScope {
    private final CoroutineContext context;

    public ScopeProvider(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** Cancels the work still running in this scope. */
    public void cancel() {
        CoroutineScopeKt.cancel(this, null);
    }

    /** The graph's scope the given component takes its dependencies from. */
    public static Scope scopeOf(Object owner) {
        return Injection.scopeOf(owner);
    }
}
