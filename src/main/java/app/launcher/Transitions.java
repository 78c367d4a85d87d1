package app.launcher;

import android.graphics.RectF;
import android.widget.ImageView;

/** Geometry of shared-element transitions. */
public final class Transitions {
    private Transitions() {
    }

    /** Where the target starts (over the source, scaled down) and ends (its own place), and the clip at the start. */
    public static TransitionBounds computeBounds(ImageView source, ImageView target) {
        ViewUtils.Geometry g = ViewUtils.computeGeometry(source, target);
        RectF end = new RectF(target.getX(), target.getY(), target.getX() + target.getWidth(), target.getY() + target.getHeight());
        return new TransitionBounds(g.rect, end, g.scale, new RectF(g.fromRect));
    }
}
