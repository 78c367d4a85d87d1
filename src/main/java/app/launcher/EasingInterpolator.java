package app.launcher;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** A cubic-bezier easing curve through (0,0), (x1,y1), (x2,y2), (1,1). */
public final class EasingInterpolator implements Interpolator {
    private final PathInterpolator curve;

    public EasingInterpolator(float x1, float y1, float x2, float y2) {
        this.curve = new PathInterpolator(x1, y1, x2, y2);
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
