package app;

import app.launcher.OfferStore;
import app.launcher.PurchaseState;
import app.launcher.WaitingForConnection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

/**
 * While the purchase screen waits for a connection to the store, asks its presenter again and again, waiting longer
 * each time (1 s, doubling up to 30 s); it ends once the state is another one.
 */
public final class RetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private static final long FIRST_DELAY = 1000L;
    private static final long MAX_DELAY = 30000L;

    public final OfferStore store;
    private long nextDelay = FIRST_DELAY;
    private int label;

    public RetryCoroutine(OfferStore store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RetryCoroutine(store, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RetryCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                store.refresh();
                nextDelay = Math.min(nextDelay * 2, MAX_DELAY);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (purchaseState() instanceof WaitingForConnection) {
            label = 1;
            if (DelayKt.delay(nextDelay, this) == suspended) {
                return suspended;
            }
            store.refresh();
            nextDelay = Math.min(nextDelay * 2, MAX_DELAY);
        }
        return Unit.INSTANCE;
    }

    /** The state the purchase screen shows now (the store's activity is the purchase screen), or null. */
    private PurchaseState purchaseState() {
        return store.activity instanceof PurchaseProActivity ? ((PurchaseProActivity) store.activity).purchaseState : null;
    }
}
