/*
 * Waits for an animation to end, then swaps the view's drawable and resumes the waiting host with
 * Unit. The host is resumed only if it is still active. Start, repeat and cancel callbacks do
 * nothing, so all the work happens in onAnimationEnd.
 */
package app.launcher;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlin.Unit;

public final class FlipEndListener implements Animator.AnimatorListener {
    /**
     * The mode selects whether the view is used as a plain ImageView (0 or 1) or cast to a
     * FloatingActionButton.
     */
    public final int mode;
    public final Awaiter host;
    public final ImageView view;
    public final Drawable drawable;

    public FlipEndListener(Awaiter host, ImageView view, Drawable drawable, int mode) {
        this.mode = mode;
        this.host = host;
        this.view = view;
        this.drawable = drawable;
    }

    @Override public final void onAnimationStart(Animator animation) {}

    @Override public final void onAnimationRepeat(Animator animation) {}

    @Override public final void onAnimationCancel(Animator animation) {}

    @Override public final void onAnimationEnd(Animator animation) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Awaiter host = this.host;
        Drawable drawable = this.drawable;
        ImageView view = this.view;
        switch (mode) {
            case 0:
                // The drawable is set before the host is resumed, so code resumed by dispatch
                // already sees the new image.
                view.setImageDrawable(drawable);
                // The isActive check stops dispatch to a host that has already finished or been
                // cancelled.
                if (host.isActive())
                    host.dispatch(unit);
                return;
            case 1:
                view.setImageDrawable(drawable);
                if (host.isActive())
                    host.dispatch(unit);
                return;
            // Any mode other than 0 or 1 requires the view to be a FloatingActionButton; otherwise
            // the cast throws ClassCastException.
            default:
                ((FloatingActionButton) view).setImageDrawable(drawable);
                if (host.isActive())
                    host.dispatch(unit);
                return;
        }
    }
}
