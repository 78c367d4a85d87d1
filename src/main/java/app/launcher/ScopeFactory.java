package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** Makes a child scope of another: it ends with its parent or on its own, and one failed child does not end the others. */
public final class ScopeFactory {

    private ScopeFactory() {
    }

    public static CoroutineScope childScope(CoroutineScope parent) {
        Job parentJob = parent.getCoroutineContext().get(Job.Key);
        return CoroutineScopeKt.CoroutineScope(parent.getCoroutineContext().plus(SupervisorKt.SupervisorJob(parentJob)));
    }

    public static CoroutineScope create(CoroutineScope parent) {
        return childScope(parent);
    }
}
