package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Runs the promotion card's countdown until the promotion ends (or the card is bound again). */
public final class CountdownExecutor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long endTimeMillis;
    public final PurchaseAdapter owner;
    public final PromotionViewHolder holder;
    public int label;

    public CountdownExecutor(long endTimeMillis, PurchaseAdapter owner, PromotionViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.endTimeMillis = endTimeMillis;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (new ProOfferCountdown(endTimeMillis, owner, holder).countdown(this) == suspended) {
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

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CountdownExecutor(endTimeMillis, owner, holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CountdownExecutor) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
