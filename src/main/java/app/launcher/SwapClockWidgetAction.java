/*
 * Coroutine body that turns off the swap-clock-with-widget preference once the widget store holds
 * no widgets. invoke builds a fresh instance bound to the given continuation and runs its body at
 * once, so the work is done before invoke returns Unit.
 */
package app.launcher;

import common.KoinHolder;
import common.WidgetStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SwapClockWidgetAction extends SuspendLambda implements UnaryFunction {
    public final VersionedPrefs versionedPrefs;

    public SwapClockWidgetAction(VersionedPrefs versionedPrefs, Continuation continuation) {
        super(1, continuation);
        this.versionedPrefs = versionedPrefs;
    }

    @Override // app.launcher.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any preference is read.
        ResultKt.throwOnFailure(obj);
        VersionedPrefs versionedPrefs = this.versionedPrefs;
        // Turn the swap off when there is no widget left to swap the clock with
        if (versionedPrefs.prefs.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false)
                && ((WidgetStore) KoinHolder.current().registry.rootScope.resolve(null, ClassKey.of(WidgetStore.class), null)).state.getWidgets().isEmpty()) {
            // The widget store is resolved from the Koin root scope only when the flag is already
            // true, because the && short-circuits.
            MessageUtils.putBoolean(versionedPrefs.prefs, "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);
        }
        return Unit.INSTANCE;
    }

    @Override // app.launcher.UnaryFunction
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        SwapClockWidgetAction action = new SwapClockWidgetAction(this.versionedPrefs, continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}
