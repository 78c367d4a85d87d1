/*
 * Suspend lambda that edits the versioned preferences through a SwitchLambda2 bound to the
 * limit-most-used-apps key, then completes with Unit. It does not suspend.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LimitMostUsedAppsCollector extends SuspendLambda implements UnaryFunction {
    public final VersionedPrefs prefs;

    public LimitMostUsedAppsCollector(VersionedPrefs versionedPrefs, Continuation continuation) {
        super(1, continuation);
        this.prefs = versionedPrefs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, this rethrows it before any preference is
        // touched.
        ResultUtils.throwOnFailure(obj);
        VersionedPrefs versionedPrefs = this.prefs;
        versionedPrefs.editPrefs(new SwitchLambda2(versionedPrefs, 15, "dralalio.launcher.key.LIMIT_MOST_USED_APPS"));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Each call builds a fresh instance bound to the given continuation and runs it at once,
        // so the same collector can be invoked repeatedly.
        return new LimitMostUsedAppsCollector(this.prefs, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
