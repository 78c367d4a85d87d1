/*
 * Coroutine body that switches an IconEditViewModel to the apps-suggested-for-editing selection
 * mode and then reloads it. invoke builds a fresh job through create, bound to the same view
 * model, and runs its body at once with Unit as the resumed result.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class EditSuggestionJob extends SuspendLambda implements SuspendFunction {

    public final IconEditViewModel section;

    public EditSuggestionJob(IconEditViewModel section, Continuation n) {
        // Arity 2 matches the (scope, continuation) shape that invoke receives.
        super(2, n);

        this.section = section;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        var sea = AppEditScope.APPS_SUGGESTED_FOR_EDITING;

        // The mode is set before reload, so the reload works with the new mode.
        section.selectionMode = sea;
        section.reload();

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((EditSuggestionJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation n) {
        return new EditSuggestionJob(this.section, n);
    }
}
