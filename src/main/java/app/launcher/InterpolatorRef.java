package app.launcher;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

/** The curve a header fades in with (fast out, slow in). */
public class InterpolatorRef implements TimeInterpolator {
    private final PathInterpolator curve = new PathInterpolator(0f, 0f, 0.2f, 1f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
