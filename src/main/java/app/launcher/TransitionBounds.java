package app.launcher;

import android.graphics.RectF;

/** The geometry of a view growing out of another: start and end position, start scale, start clip. */
public final class TransitionBounds {
    public final RectF startRect;
    public final RectF endRect;
    public final float scale;
    public final RectF startClip;

    public TransitionBounds(RectF startRect, RectF endRect, float scale, RectF startClip) {
        this.startRect = startRect;
        this.endRect = endRect;
        this.scale = scale;
        this.startClip = startClip;
    }
}
