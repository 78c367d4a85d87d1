package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** The icon of an icon shape's row in the Anycons customize step: the shape's drawable on its confetti color. */
public final class IconChoiceLambda implements Function1<Context, Drawable> {
    public final int iconRes;
    public final ConfettiColorProvider colors;
    public final int index;
    public final Cards cards;
    public final int shape;

    public IconChoiceLambda(int iconRes, ConfettiColorProvider colors, int index, Cards cards, int shape, Continuation continuation) {
        this.iconRes = iconRes;
        this.colors = colors;
        this.index = index;
        this.cards = cards;
        this.shape = shape;
    }

    @Override
    public Drawable invoke(Context context) {
        return new LayerDrawable(new Drawable[]{colors.getDrawable(context, index), context.getDrawable(iconRes)});
    }
}
