package app.launcher;

import android.view.animation.Interpolator;

/** How a list animates once it is loaded: the delay before, the list, how far it scrolls and how. */
public final class AnimationState {
    public final long delayMillis;
    public final Object recyclerView;
    public final int target;
    public final Interpolator interpolator;

    public AnimationState(long delayMillis, Object recyclerView, int target, Interpolator interpolator) {
        this.delayMillis = delayMillis;
        this.recyclerView = recyclerView;
        this.target = target;
        this.interpolator = interpolator;
    }
}
