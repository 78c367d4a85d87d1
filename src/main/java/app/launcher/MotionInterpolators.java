package app.launcher;

import android.animation.TimeInterpolator;

/** The curves of moving views (see Interpolators). */
public final class MotionInterpolators {
    /** Material "standard" easing. */
    public static final TimeInterpolator standard = Interpolators.standard;

    private MotionInterpolators() {
    }
}
