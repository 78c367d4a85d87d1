/*
 * One-shot coroutine body that migrates a preference. If the SuggestionProvider's keys contain the
 * SHOW_AM_PM key, it edits the preferences with a StatusMessage built from that key, then finishes
 * with Unit.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AmPmKeyMigration extends SuspendLambda implements Callback {

    public final SuggestionProvider prefs;

    public AmPmKeyMigration(SuggestionProvider schedule, Continuation continuation) {
        super(1, continuation);
        this.prefs = schedule;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, before any preference is touched.
        ResultKt.throwOnFailure(obj);
        SuggestionProvider provider = this.prefs;
        if (provider.keys.contains("dralalio.launcher.key.SHOW_AM_PM")) {
            provider.editPrefs(new StatusMessage("dralalio.launcher.key.SHOW_AM_PM", 5));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object create(Object completion) {
        // Builds a fresh instance for the given completion, runs its body immediately and returns
        // Unit.
        AmPmKeyMigration migration = new AmPmKeyMigration(this.prefs, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        migration.invokeSuspend(unit);
        return unit;
    }

}
