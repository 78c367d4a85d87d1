package app;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The coroutine scope of an activity's own work: main thread, a failing child does not cancel the others. */
public final class ActivityScope implements CoroutineScope {
    private final CoroutineContext context;

    public ActivityScope(CoroutineContext context) {
        this.context = context;
    }

    public static ActivityScope create() {
        return new ActivityScope(CoroutineScopeKt.MainScope().getCoroutineContext());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
