package app.launcher;

import android.graphics.drawable.GradientDrawable;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/** Makes the icon of a calendar's row in the calendar filter: a dot of the calendar's colour at the icon size. */
public final class ColorIconCallback extends SuspendLambda implements Function1<Object, Object> {
    public final IconResolver iconResolver;
    public final int color;
    private int label;

    public ColorIconCallback(IconResolver iconResolver, int color, Continuation completion) {
        super(1, completion);
        this.iconResolver = iconResolver;
        this.color = color;
    }

    @Override
    public Continuation create(Continuation completion) {
        return new ColorIconCallback(iconResolver, color, completion);
    }

    @Override
    public Object invoke(Object completion) {
        return ((ColorIconCallback) create((Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        dot.setSize(48, 48);
        return iconResolver.wrapIcon(dot, null, false);
    }
}
