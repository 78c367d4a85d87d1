package app.launcher;

import android.animation.ValueAnimator;
import android.view.View;

/** Re-reads the view's outline on every frame of an animation (the outline follows the animator). */
public final class InvalidateOutlineListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public InvalidateOutlineListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.invalidateOutline();
    }
}
