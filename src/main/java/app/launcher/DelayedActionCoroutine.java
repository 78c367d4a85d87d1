package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Rebuilds the home screen notification card a second after a notification was batched (its removal has settled by then). */
public final class DelayedActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuoteHost host;
    private int label;

    public DelayedActionCoroutine(QuoteHost host, Object continuation) {
        super(2, (Continuation) continuation);
        this.host = host;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DelayedActionCoroutine(host, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DelayedActionCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (kotlinx.coroutines.DelayKt.delay(1000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        host.refresh();
        return Unit.INSTANCE;
    }
}
