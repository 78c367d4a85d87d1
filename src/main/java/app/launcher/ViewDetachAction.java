/*
 * A one-argument callback that finishes one item animation for SlideUpItemAnimator. It may reset
 * the row's view properties, clears the row's animation, and lets the animator check for
 * completion when nothing is running. Last, it removes the row from a pending list: kind 0 selects
 * addAnimations and any other kind selects moveAnimations.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;

public final class ViewDetachAction extends LambdaBase implements Callback {
    public final SlideUpItemAnimator animator;
    public final DetailsRow holder;
    public final int kind;

    public ViewDetachAction(SlideUpItemAnimator animator, DetailsRow holder, int kind) {
        super(1);
        this.kind = kind;
        this.animator = animator;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The argument is cast to boolean, so passing null or a non-Boolean throws here.
                detachView((boolean) o);
                return result;
            default:
                detachView((boolean) o);
                return result;
        }
    }

    public final void detachView(boolean flag) {
        int kind = this.kind;
        SlideUpItemAnimator animator = this.animator;
        DetailsRow holder = this.holder;
        switch (kind) {
            case 0: {
                // A true flag resets the view's properties before the animation is cleared.
                if (flag) {
                    View view = holder.view;
                    animator.getClass();
                    SlideUpItemAnimator.resetViewProperties(view);
                }
                animator.clearAnimation(holder);
                // checkFinished is reached only once the animator reports that no animation is
                // still running.
                if (!animator.isRunning()) {
                    animator.checkFinished();
                }
                animator.addAnimations.remove(holder);
                return;
            }
            default: {
                if (flag) {
                    View view = holder.view;
                    animator.getClass();
                    SlideUpItemAnimator.resetViewProperties(view);
                }
                animator.clearAnimation(holder);
                if (!animator.isRunning()) {
                    animator.checkFinished();
                }
                animator.moveAnimations.remove(holder);
                return;
            }
        }
    }
}
