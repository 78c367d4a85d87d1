package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The "sort by priority" action of an app selection screen (a coroutine block): SelectedAppsSortKt.sortSelectedApps. */
public final class ShowRevertAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IconManagerBase appSelectionBase;
    public int label;

    public ShowRevertAction(IconManagerBase appSelectionBase, Continuation continuation) {
        super(2, continuation);
        this.appSelectionBase = appSelectionBase;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowRevertAction(appSelectionBase, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowRevertAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object sorted = SelectedAppsSortKt.sortSelectedApps(appSelectionBase, this);
            if (sorted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return sorted;
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
