package app.launcher;

import dralalio.launcher.notification.NotificationListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Once notification batching is switched on: the listener sets its batcher up, and the batcher batches what is
 * already shown. */
public final class BatchingStartTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationListener listener;
    public final ActiveNotification batcher;

    public BatchingStartTask(NotificationListener listener, ActiveNotification batcher, Continuation completion) {
        super(2, completion);
        this.listener = listener;
        this.batcher = batcher;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new BatchingStartTask(listener, batcher, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BatchingStartTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        listener.updateBatching(true);
        batcher.refreshBatch();
        return Unit.INSTANCE;
    }
}
