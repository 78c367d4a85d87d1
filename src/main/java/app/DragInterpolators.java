package app;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** The curve a dragged view springs back with (Material fast-out-slow-in). */
public final class DragInterpolators {
    public static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();

    private DragInterpolators() {
    }
}
