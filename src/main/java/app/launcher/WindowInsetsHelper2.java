/*
 * Static forwarders that build window-insets animation objects and set insets on a
 * WindowInsets.Builder, so callers make these platform calls through one class.
 */
package app.launcher;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper2 {
    public static void doNothing() {
    }

    /**
     * typeMask selects the WindowInsets.Type kinds being animated, and durationMillis is the
     * animation's length.
     */
    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    /**
     * lowerBound and upperBound are the smallest and largest insets the animation will reach.
     */
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
