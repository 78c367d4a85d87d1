/*
 * Wraps a drawable in a StrokeStyle with a fixed 0.6666667 ratio and reports a readiness flag set
 * at construction; it never reports closed.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public final class AspectDrawable extends StrokeStyle implements StateFlags {
    public final boolean ready;

    public AspectDrawable(Drawable drawable, boolean ready) {
        super(drawable, 0.6666667f);
        this.ready = ready;
    }

    @Override
    public final boolean isReady() {
        return ready;
    }

    @Override
    public final boolean isClosed() {
        return false;
    }
}
