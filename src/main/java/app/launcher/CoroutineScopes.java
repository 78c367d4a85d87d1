package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** Coroutine scopes for screens. */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    /**
     * A screen's store whose scope is a child of the lifecycle's scope: a supervisor job under the lifecycle's job (the
     * screen's work ends with the activity, and cancelling the screen leaves the activity's work alone).
     */
    public static ContactSearchSettingsStore fromLifecycle(CoroutineScope lifecycleScope) {
        Job parent = (Job) lifecycleScope.getCoroutineContext().get(Job.Key);
        return new ContactSearchSettingsStore(lifecycleScope.getCoroutineContext().plus(SupervisorKt.SupervisorJob(parent)));
    }
}
