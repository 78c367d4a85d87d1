package app.launcher;

import android.widget.ImageView;

import kotlin.Unit;

/** Fades a freshly bound icon of the icon picker in (a coroutine block), once per icon. */
public final class FadeInBlock implements SuspendFunction {
    public final IconItem item;
    public final ItemViewHolder3 holder;

    public FadeInBlock(IconItem item, ItemViewHolder3 holder, Object continuation) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ImageView view = (ImageView) holder.iconView;
        view.setAlpha(0.0f);
        view.animate().alpha(1.0f).setInterpolator(Interpolators.decelerate).setDuration(200L);
        item.animated = true;
        return Unit.INSTANCE;
    }
}
