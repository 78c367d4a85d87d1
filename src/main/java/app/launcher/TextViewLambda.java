package app.launcher;

import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Fades a dialog sheet's header in (set in the font it presents) once the sheet's content is bound. */
public final class TextViewLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialogScope sheet;
    public final TextView headerView;
    public final InterpolatorRef interpolator;
    public final DialogEvent event;

    public TextViewLambda(DialogScope sheet, TextView headerView, InterpolatorRef interpolator, DialogEvent event,
                          Continuation completion) {
        super(2, completion);
        this.sheet = sheet;
        this.headerView = headerView;
        this.interpolator = interpolator;
        this.event = event;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new TextViewLambda(sheet, headerView, interpolator, event, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TextViewLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        headerView.animate().alpha(1.0F).setInterpolator(interpolator).setDuration(300L).start();
        return Unit.INSTANCE;
    }
}
