/*
 * One-argument suspend lambda that refreshes the icon shape. It looks up the SettingsKeys instance
 * in the shared registry, casts it to AdaptiveIconShapePrefs and calls refreshShape(true). invoke
 * makes a fresh copy bound to the given continuation, runs its body at once and returns Unit,
 * because the body never suspends.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class VersionedPrefsLambda extends SuspendLambda implements Callback {
    public VersionedPrefsLambda(VersionedPrefs versionedPrefs, Continuation continuation) {
        super(1, continuation);
        this.prefs = versionedPrefs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the refresh happens.
        ResultChecks.throwOnFailure(obj);
        this.prefs.getClass();
        ((AdaptiveIconShapePrefs) (SettingsKeys) AsyncBuilderKt.getInstance().registry.lookup.get(null, ClassKey.of(SettingsKeys.class), null)).refreshShape(true);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        VersionedPrefsLambda versionedPrefsLambda = new VersionedPrefsLambda(this.prefs, continuation);
        Unit unit = Unit.INSTANCE;
        versionedPrefsLambda.invokeSuspend(unit);
        return unit;
    }

    public final VersionedPrefs prefs;
}
