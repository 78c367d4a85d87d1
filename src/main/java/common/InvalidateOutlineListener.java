package common;

import android.animation.ValueAnimator;
import android.view.View;

/** Redraws a view on every frame of an animation: 0 its content, 1 its outline (a clip that animates). */
public final class InvalidateOutlineListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public InvalidateOutlineListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 1) {
            view.invalidateOutline();
        } else {
            view.invalidate();
        }
    }
}
