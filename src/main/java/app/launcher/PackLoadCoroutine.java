/*
 * Kotlin suspend lambda that captures a WeatherRepository and a GeocoderLocation request and, when
 * run, returns the repository geocoder's reverse geocoding of that request. invoke makes a new
 * instance for each continuation through create, which reuses both captured values, and then runs
 * invokeSuspend with Unit.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PackLoadCoroutine extends SuspendLambda implements SuspendFunction {
    public final GeocoderLocation $request;
    public final WeatherRepository this$0;

    @Override // app.launcher.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new PackLoadCoroutine(this$0, $request, continuation);
    }

    public PackLoadCoroutine(WeatherRepository weatherRepository, GeocoderLocation request, Continuation continuation) {
        // Arity 2 covers the scope and continuation arguments that invoke passes on.
        super(2, continuation);
        this.this$0 = weatherRepository;
        this.$request = request;
    }

    @Override // app.launcher.SuspendFunction
    public final Object invoke(Object obj, Object continuation) {
        return ((PackLoadCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.launcher.SuspendLambda
    public final Object invokeSuspend(Object result) {
        Object suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown as an exception before the geocoder is called.
        ResultKt.throwOnFailure(result);
        return this.this$0.geocoder.reverseGeocode(this.$request);
    }
}
