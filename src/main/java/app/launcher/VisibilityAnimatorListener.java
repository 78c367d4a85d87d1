/*
 * Shows a view when an animation starts or hides it when the animation ends, so the view stays
 * visible for the whole run in either direction.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    public final boolean show;
    public final View target;

    public VisibilityAnimatorListener(boolean show, View target) {
        this.show = show;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!show) {
            // INVISIBLE still keeps the view's layout space, unlike GONE.
            target.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (show) {
            target.setVisibility(View.VISIBLE);
        }
    }
}
