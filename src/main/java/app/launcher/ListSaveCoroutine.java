package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Brings the batch summary up to date: reads the batched (snoozed) notifications again and posts their summary (quietly while one is shown). */
public final class ListSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActiveNotification batcher;
    private int label;

    public ListSaveCoroutine(ActiveNotification batcher, Object continuation) {
        super(2, (Continuation) continuation);
        this.batcher = batcher;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ListSaveCoroutine(batcher, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ListSaveCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        SyncResult notifications = batcher.partitionNotifications();
        batcher.postBatch(notifications.activeList, batcher.summaryPosted);
        return Unit.INSTANCE;
    }
}
