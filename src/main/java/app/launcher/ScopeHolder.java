package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** Something with a coroutine scope that work runs in. */
public interface ScopeHolder {
    CoroutineScope getScope();
}
