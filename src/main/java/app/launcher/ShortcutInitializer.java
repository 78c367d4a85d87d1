/*
 * Coroutine body that stores false under the shortcuts-initialized key of the wrapped versioned
 * preferences and returns Unit. invoke builds a fresh instance bound to the given continuation and
 * calls its body directly, so the write happens synchronously inside invoke.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShortcutInitializer extends
    SuspendLambda implements
    UnaryFunction  {

    public final VersionedPrefs versioned;

    public ShortcutInitializer(
        VersionedPrefs versioned,
        Continuation continuation
    ) {
        super(1, continuation);
        this.versioned = versioned;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before anything is written.
        ResultKt.throwOnFailure(obj);
        MessageUtils.putBoolean(this.versioned.prefs, "dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", false);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Each call gets its own instance so the continuation is not shared between runs.
        ShortcutInitializer initializer = new ShortcutInitializer(this.versioned, continuation);
        Unit unit = Unit.INSTANCE;
        initializer.invokeSuspend(unit);
        return unit;
    }
}
