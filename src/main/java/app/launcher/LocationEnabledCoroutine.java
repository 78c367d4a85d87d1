/*
 * Kotlin suspend lambda bound to a LocationWeatherSource that, when run, reports whether that
 * source's location fetcher has location enabled. invoke builds a fresh copy through create for
 * the given continuation and then runs invokeSuspend with Unit. The body has no suspension points,
 * so it returns the result directly.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class LocationEnabledCoroutine extends SuspendLambda implements SuspendFunction {
    public final LocationWeatherSource this$0;

    @Override // app.launcher.SuspendFunction
    public final Object invoke(Object obj, Object continuation) {
        return ((LocationEnabledCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public LocationEnabledCoroutine(LocationWeatherSource locationWeatherSource, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the coroutine scope and the continuation.
        super(2, continuation);
        this.this$0 = locationWeatherSource;
    }

    @Override // app.launcher.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationEnabledCoroutine(this$0, continuation);
    }

    @Override // app.launcher.SuspendLambda
    public final Object invokeSuspend(Object result) {
        Object suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume value that carries a failure is rethrown here, before the fetcher is queried.
        ResultKt.throwOnFailure(result);
        return ((LocationFetcher2) this.this$0.locationFetcher).isLocationEnabled();
    }
}
