/*
 * Animator update listener that drives a RepeatableRipple's circle from the animated fraction. It
 * sets the circle's progress, then a pulse size and spread that both peak at 40 early in the run,
 * then a play time shifted by startOffset. Finally it invalidates the view so it redraws.
 */
package app.launcher;

import android.animation.ValueAnimator;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int startOffset;
    public final RepeatableRipple view;

    public ProgressAnimationListener(RepeatableRipple ripple, int startOffset) {
        this.view = ripple;
        this.startOffset = startOffset;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Expects the animator to produce Float values.
        float percentage = ((Float) animation.getAnimatedValue()).floatValue();
        RippleCircle circle = this.view.circle;
        if (circle == null) {
            circle = null;
        }
        circle.setProgress(percentage);
        RippleCircle circle2 = this.view.circle;
        if (circle2 == null) {
            circle2 = null;
        }
        // Rises quickly over the first 10% of the animation, then fades back out.
        float percentage2 = percentage < 0.1f ? percentage / 0.1f : (1 - percentage) / 0.9f;
        // At fraction 0.05 the factor is 0.5, which gives a size of 20, and at 0.55 it is (1 -
        // 0.55) / 0.9 = 0.5, also 20.
        RippleCircles.setPulseSize(circle2, 40.0f * percentage2);
        RippleCircles.setPulseSpread(circle2, 40.0f * percentage2);
        RippleCircle circle3 = this.view.circle;
        if (circle3 == null) {
            circle3 = null;
        }
        // getCurrentPlayTime is in milliseconds, so startOffset shifts the reported play time by
        // that many milliseconds.
        float playTime = animation.getCurrentPlayTime() + this.startOffset;
        RippleCircles.setPlayTime(circle3, playTime);
        this.view.invalidate();
    }
}
