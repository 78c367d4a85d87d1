package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Refreshes the host a second after a change (the coroutine that runs delayedRefresh). */
public final class DelayedRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RefreshHost host;
    private int label;

    public DelayedRefreshContinuation(RefreshHost host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DelayedRefreshContinuation(host, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DelayedRefreshContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (DelayedRefreshContinuationKt.delayedRefresh(host, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
