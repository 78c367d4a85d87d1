/*
 * A single-argument Kotlin suspend lambda that applies one preference update to a VersionedPrefs
 * store. invoke builds a fresh instance bound to the caller's continuation and runs its body at
 * once. The body builds a PreferenceUpdate from two key strings and the int 0, passes it to
 * prefs.update and returns Unit without suspending.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InitShortcutsCoroutine extends SuspendLambda implements Callback {
    public final VersionedPrefs prefs;

    public InitShortcutsCoroutine(VersionedPrefs versionedPrefs, Continuation continuation) {
        super(1, continuation);
        this.prefs = versionedPrefs;
    }

    @Override // app.launcher.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception when the coroutine is resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        // Which stored values change is up to PreferenceUpdate and prefs.update.
        PreferenceUpdate update = new PreferenceUpdate("dralalio.launcher.key.USE_ROUND_ICONS", 0, "dralalio.launcher.key.BP_APP_SHORTCUTS_INITIALIZED");
        this.prefs.update(update);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Each call gets its own instance, so a continuation is never shared between invocations.
        InitShortcutsCoroutine coroutine = new InitShortcutsCoroutine(this.prefs, continuation);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded; invoke always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
