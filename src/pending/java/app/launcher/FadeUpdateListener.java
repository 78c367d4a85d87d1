/*
 * Applies a ValueAnimator's progress to a target chosen by type. For 0 it fades a FadeHolder; for
 * any other value it stores the animated fraction in a FractionHolder.
 */
package app.launcher;

import android.animation.ValueAnimator;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type; // 0 = fade holder, otherwise fraction holder
    public final Object target;

    public FadeUpdateListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (type) {
            case 0:
                Object result = animation.getAnimatedValue();
                FadeHolder holder = (FadeHolder) target;
                // The animated value must be a Float. It scales 0–1 to an alpha of 0–255,
                // truncated, so 0.5 gives 127, and both layers get the same alpha.
                float alpha = (Float)result;
                int value = (int) (alpha * 255f);
                holder.background.setAlpha(value);
                holder.foreground.setAlpha(value);
                // Invalidates the container so it redraws with the new alpha.
                holder.container.invalidate();
                break;
            default:
                FractionHolder fractionHolder = (FractionHolder) target;
                float fraction = animation.getAnimatedFraction();
                // Only stores the fraction; nothing here triggers a redraw.
                fractionHolder.fraction = fraction;
                break;
        }
    }

}
