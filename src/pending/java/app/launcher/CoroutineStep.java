/*
 * Invoked as a one-argument suspending block, fetches the analytics tracker from the root
 * dependency scope and reports through it only when enabled, returning Unit without suspending.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CoroutineStep extends SuspendLambda implements Callback {

    public final VersionedPrefs prefs;

    public CoroutineStep(VersionedPrefs versionedPrefs, Continuation continuation) {
        super(1, continuation);
        this.prefs = versionedPrefs;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Each call builds a fresh instance bound to the caller's continuation, keeping the same
        // prefs.
        return new CoroutineStep(this.prefs, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result.
        ResultKt.throwOnFailure(obj);
        // Fails with NullPointerException if prefs is null.
        this.prefs.getClass();
        // Throws ClassCastException unless the registered tracker is the default implementation.
        DefaultAnalyticsTracker tracker = (DefaultAnalyticsTracker) ((AnalyticsTracker) AsyncBuilderKt.getContext().registry.rootScope.get(null, ClassKey.forClass(AnalyticsTracker.class), null));
        if (tracker.isEnabled()) {
            tracker.track(KoinPlatform.getDefault());
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
