package app.launcher;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once the purchase screen is created: from then on the screen applies the purchase states it is told of,
 * starting with the one it holds.
 */
public final class StartupCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseProActivity activity;

    public StartupCollector(PurchaseProActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StartupCollector(activity, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StartupCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        activity.isActive = true;
        activity.onPurchaseStateChanged(activity.purchaseState);
        return Unit.INSTANCE;
    }
}
