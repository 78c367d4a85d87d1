package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Rebuilds the home screen notification card (a notification moved to the batch). */
public final class QuoteRefreshRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuoteHost quoteHost;
    private int label;

    public QuoteRefreshRoutine(QuoteHost quoteHost, Object continuation) {
        super(2, (Continuation) continuation);
        this.quoteHost = quoteHost;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new QuoteRefreshRoutine(quoteHost, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((QuoteRefreshRoutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        quoteHost.refresh();
        return Unit.INSTANCE;
    }
}
