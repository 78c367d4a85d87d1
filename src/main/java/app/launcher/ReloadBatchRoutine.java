package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Reloads the batch after the current notifications were batched again: reads the snoozed notifications and refreshes a shown summary quietly. */
public final class ReloadBatchRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActiveNotification batcher;
    private int label;

    public ReloadBatchRoutine(ActiveNotification batcher, Object continuation) {
        super(2, (Continuation) continuation);
        this.batcher = batcher;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ReloadBatchRoutine(batcher, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ReloadBatchRoutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        SyncResult notifications = batcher.partitionNotifications();
        if (batcher.summaryPosted && !batcher.summaryOnly) {
            batcher.postBatch(notifications.activeList, true);
        }
        return Unit.INSTANCE;
    }
}
