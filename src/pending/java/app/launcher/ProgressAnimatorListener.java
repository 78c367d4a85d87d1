/*
 * Turns a ValueAnimator run into progress callbacks. On the first update of a run it captures the
 * start value from the callback's current state and computes an end target from the subclass type
 * and its config. Every update then reports the linearly interpolated value truncated to a whole
 * number, and the end of the animation reports the end value and clears the cached values.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public abstract class ProgressAnimatorListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public float endValue;
    public final TweenConfig owner;
    public float startValue;
    public boolean valuesComputed;

    public ProgressAnimatorListener(AnimatorSource animatorSource) {
        this.owner = animatorSource;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        float f = this.endValue;
        TweenConfig tweenConfig = this.owner;
        // The int cast truncates toward zero, so 3.7 is reported as 3.0 and -1.5 as -1.0.
        float f2 = (float) ((int) f);
        ProgressCallback progressCallback = tweenConfig.callback;
        if (progressCallback != null) {
            progressCallback.onProgress(f2);
        }
        // Clearing the flag makes the next run capture a new start value and a new target.
        this.valuesComputed = false;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (!this.valuesComputed) {
            ProgressCallback progressCallback = this.owner.callback;
            float f = 0.0f;
            // With no callback attached, the start value defaults to 0.
            this.startValue = progressCallback == null ? 0.0f : progressCallback.state.value;
            // The subclass must be a TweenAnimator, or this cast throws ClassCastException.
            int i = ((TweenAnimator) this).type;
            TweenConfig tweenConfig = ((TweenAnimator) this).config;
            // Type 0 targets 0, type 1 targets start + distance, type 2 targets start + offset,
            // and any other type targets start.
            switch (i) {
                case 0:
                    break;
                case 1:
                    f = tweenConfig.start + tweenConfig.distance;
                    break;
                case 2:
                    f = tweenConfig.start + tweenConfig.offset;
                    break;
                default:
                    f = tweenConfig.start;
                    break;
            }
            this.endValue = f;
            this.valuesComputed = true;
        }
        float f2 = this.startValue;
        // With start 10, end 30 and an animated fraction of 0.25, this gives 0.25 × 20 + 10 = 15.
        float fraction = (valueAnimator.getAnimatedFraction() * (this.endValue - f2)) + f2;
        TweenConfig tweenConfig2 = this.owner;
        float f3 = (float) ((int) fraction);
        ProgressCallback progressCallback2 = tweenConfig2.callback;
        if (progressCallback2 != null) {
            progressCallback2.onProgress(f3);
        }
    }
}
