package app.launcher;

import android.graphics.drawable.Drawable;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Loads the preview icon of an icon shape (its drawable) into its slot and returns it. */
public final class ShapePreviewLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int iconRes;
    public final IconSlots icons;
    public final int index;
    public final Cards cards;
    public final int shape;
    private int label;

    public ShapePreviewLoader(int iconRes, IconSlots icons, int index, Cards cards, int shape, Continuation completion) {
        super(2, completion);
        this.iconRes = iconRes;
        this.icons = icons;
        this.index = index;
        this.cards = cards;
        this.shape = shape;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ShapePreviewLoader(iconRes, icons, index, cards, shape, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ShapePreviewLoader) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        label = 1;
        Drawable cached = icons.get(index);
        if (cached != null) {
            return cached;
        }
        Drawable drawable = cards.context.getDrawable(iconRes);
        icons.set(index, drawable);
        return drawable;
    }
}
