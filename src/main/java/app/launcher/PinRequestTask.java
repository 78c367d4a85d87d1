package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Runs a PinRequestContinuation (it keeps the signed-in account's credentials) as a coroutine block. */
public final class PinRequestTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PinRequestContinuation request;
    private int label;

    public PinRequestTask(PinRequestContinuation request, Continuation completion) {
        super(2, completion);
        this.request = request;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (request.invoke(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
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

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PinRequestTask(request, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PinRequestTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
