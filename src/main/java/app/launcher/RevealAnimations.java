package app.launcher;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

/** Circular reveals of a view from a point. */
public final class RevealAnimations {
    private RevealAnimations() {
    }

    /** Reveals the view from the point (in window coordinates) out to its farthest corner. */
    public static Animator create(View view, int x, int y) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int cx = x - location[0];
        int cy = y - location[1];
        int w = view.getWidth();
        int h = view.getHeight();
        double dx = Math.max(cx, w - cx);
        double dy = Math.max(cy, h - cy);
        float radius = (float) Math.hypot(dx, dy);
        return ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, radius);
    }
}
