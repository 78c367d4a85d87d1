package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** Something the graph asks for a new coroutine scope (LauncherLambda label 5's definition). */
public interface ScopeSource {
    /** A new scope for the work of the object being defined. */
    CoroutineScope createScope();
}
