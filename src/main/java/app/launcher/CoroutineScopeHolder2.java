package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** Holds the coroutine scope icon shape work runs in. */
public final class CoroutineScopeHolder2 {
    public final CoroutineScope scope;

    public CoroutineScopeHolder2(CoroutineScope scope) {
        this.scope = scope;
    }
}
