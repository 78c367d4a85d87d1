package app.launcher;

import android.widget.ImageView;

import kotlin.Unit;

/** The icon of a prompt row, as a drawable resource (and its kind): applied to the image view the row hands in. */
public final class IconRef implements Callback {
    public final int resId;
    public final int kind;

    public IconRef(int resId, int kind) {
        this.resId = resId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        if (target instanceof ImageView) {
            ((ImageView) target).setImageResource(resId);
        }
        return Unit.INSTANCE;
    }
}
