/*
 * A three-argument suspend callback that takes a sheet, a view and a continuation, and completes
 * at once with Unit. The classId chosen at construction picks a branch in each method, but all
 * three branches take the same path. The generic invoke casts its arguments and passes them to the
 * typed invoke. That builds a fresh instance with the same classId and the caller's completion,
 * then runs its invokeSuspend directly with Unit.
 */
package app.launcher;

import android.view.View;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadingAction extends SuspendLambda implements SuspendFunction3 {
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;

    public LoadingAction(int i, Continuation continuation) {
        super(3, continuation);
        this.classId = i;
    }

    @Override // app.launcher.SuspendFunction3
    public final Object invoke(Object simpleDialogSheet, Object view, Object continuation) {
        switch (this.classId) {
            case 0:
                return invoke((SimpleDialogSheet) simpleDialogSheet, (View) view, (Continuation) continuation);
            case 1:
                return invoke((SimpleDialogSheet) simpleDialogSheet, (View) view, (Continuation) continuation);
            default:
                return invoke((SimpleDialogSheet) simpleDialogSheet, (View) view, (Continuation) continuation);
        }
    }

    public final Object invoke(SimpleDialogSheet sheetControl, View it, Continuation $completion) {
        switch (this.classId) {
            case 0:
                // The body runs synchronously on the new instance, so the caller never sees a
                // suspension.
                new LoadingAction(0, $completion).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                new LoadingAction(1, $completion).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                new LoadingAction(2, $completion).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed Result passed in is rethrown here; any other value ends in Unit.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
