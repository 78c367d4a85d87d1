package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs when the music apps introduction closes (kind 0): the media section's permission prompt is shown or hidden
 * anew (the presenter's close handler).
 */
public final class DismissHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BluetoothMediaPresenter presenter;
    public final int kind;

    public DismissHandler(BluetoothMediaPresenter presenter, Continuation completion, int kind) {
        super(2, completion);
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DismissHandler(presenter, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DismissHandler) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        presenter.handler.invoke();
        return Unit.INSTANCE;
    }
}
