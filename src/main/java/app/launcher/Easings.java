package app.launcher;

import android.graphics.Path;
import android.view.animation.PathInterpolator;

/** Interpolators from the motion easing formats of theme attributes: cubic-bezier(...) and path(...). */
public final class Easings {
    private Easings() {
    }

    public static PathInterpolator cubicBezier(float x1, float y1, float x2, float y2) {
        return new PathInterpolator(x1, y1, x2, y2);
    }

    public static PathInterpolator path(Path path) {
        return new PathInterpolator(path);
    }
}
