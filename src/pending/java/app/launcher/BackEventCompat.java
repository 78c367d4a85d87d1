/*
 * Copies the touch position, progress and swipe edge out of a platform BackEvent into final
 * fields, reading each through BackEventAccessor, and prints them in a readable form.
 */
package app.launcher;

import android.window.BackEvent;

public final class BackEventCompat {
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public final float progress;

    public BackEventCompat(BackEvent backEvent) {
        // All four values are read once at construction and stored as primitives, so each instance
        // is an independent snapshot of the event.
        BackEventAccessor license = BackEventAccessor.INSTANCE;
        float touchX = license.getTouchX(backEvent);
        float touchY = license.getTouchY(backEvent);
        float progress = license.getProgress(backEvent);
        int edge = license.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = edge;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        return Failures.finish(sb, this.swipeEdge, '}');
    }
}
