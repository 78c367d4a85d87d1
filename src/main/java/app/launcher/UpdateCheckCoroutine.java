/*
 * A one-step suspend lambda that reads AnalyticsSettings from the global root scope. If they are
 * disabled, it sets flag 2048 on the AppLauncher resolved under LaunchContext. invoke builds a
 * fresh instance bound to the given continuation and runs it at once, so calls do not share
 * coroutine state.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateCheckCoroutine extends SuspendLambda implements Callback {
    public final VersionedPrefs prefs;

    public UpdateCheckCoroutine(VersionedPrefs versionedPrefs, Continuation continuation) {
        super(1, continuation);
        this.prefs = versionedPrefs;
    }

    @Override
    public final Object invoke(Object obj) {
        return new UpdateCheckCoroutine(this.prefs, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        ResultKt.throwOnFailure(obj);
        this.prefs.getClass();
        // Both objects are resolved from the root scope on every run rather than held in fields.
        if (!((AnalyticsSettings) AsyncBuilderKt.getInstance().container.rootScope.resolve(null, ClassLookup.of(AnalyticsSettings.class), null)).isEnabled()) {
            ((AppLauncher) AsyncBuilderKt.getInstance().container.rootScope.resolve(null, ClassLookup.of(LaunchContext.class), null)).setFlag(true, 2048L);
        }
        // Completes without suspending, so the suspended marker is never returned.
        return Unit.INSTANCE;
    }
}
