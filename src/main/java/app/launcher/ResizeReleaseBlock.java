package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** After a widget resize ended: the widget grid lays its widgets out at their new height. */
public final class ResizeReleaseBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResizeHandleHolder holder;
    public final WidgetPanel panel;

    public ResizeReleaseBlock(ResizeHandleHolder holder, WidgetPanel panel, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.panel = panel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ResizeReleaseBlock(holder, panel, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ResizeReleaseBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        panel.mWidgetGridView.maxHeight = holder.scrollOffset;
        panel.mWidgetGridView.notifyWidgetChanged();
        return Unit.INSTANCE;
    }
}
