package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The Info button of the "purchase failed" sheet, launched in the sheet's activity: the request is logged. */
public final class AnalyticsCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Analytics target;

    public AnalyticsCoroutine(Analytics target, Continuation<?> continuation) {
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        target.trackEvent("purchase_failed_info_requested");
        return Unit.INSTANCE;
    }
}
