/*
 * Listens to animator frames and acts by mode: mode 0 invalidates the parent of a held view, and
 * any other mode sets a gradient drawable's radius to the animated float.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;
    public final Object animator;

    public AnimatorUpdateHandler(Object target, int mode, Object animator) {
        this.mode = mode;
        this.target = target;
        this.animator = animator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.mode) {
            case 0:
                ((View) ((ViewHolder) ((ViewAnimationOwner) this.target).instance).view
                        .getParent()).invalidate();
                return;
            default:
                ((GradientDrawable) this.target).setGradientRadius(
                        ((Float) ((ValueAnimator) this.animator).getAnimatedValue()).floatValue());
                return;
        }
    }
}
