/*
 * Animator listener with two roles chosen by the constructor and recorded in kind. With kind 0,
 * start adds the animator to the host's running list, and end removes it from that list and from
 * the collection. With kind 0, cancel does no tracking work, so removal waits for end. Any other
 * kind restores the background outline provider on the view and runs the transition callback on
 * both cancel and end.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public final class AnimationEndAction
    extends AnimatorListenerAdapter {

    public final int kind;

    public final Object target;

    public final Object owner;

    public AnimationEndAction(
        Object owner,
        AnimatorCollection compiled
    ) {
        this.kind = 0;
        this.owner = owner;
        // The two constructors swap roles: here owner is the animation host and target is the
        // collection.
        this.target = compiled;
    }

    public AnimationEndAction(
        ImageView view,
        IconTransition producer
    ) {
        this.kind = 1;
        // Here the view is the target and the producer is the owner, which is cast to
        // TransitionCallback when it is invoked.
        this.target = view;
        this.owner = producer;
    }

    @Override
    public final void onAnimationCancel(Animator anim) {
        switch (kind) {
            case 0:
                super.onAnimationCancel(anim);
                break;
            // Any non-zero kind takes the view branch.
            default:
                ((View) target).setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                ((TransitionCallback) owner).run();
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator anim) {
        switch (kind) {
            case 0:
                ((AnimatorCollection) target).remove(anim);
                ((AnimationHost) owner).runningAnimators.remove(anim);
                return;
            default:
                ((View) target).setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                ((TransitionCallback) owner).run();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator anim) {
        switch (kind) {
            case 0:
                ((AnimationHost) owner).runningAnimators.add(anim);
                return;
            default:
                super.onAnimationStart(anim);
                return;
        }
    }
}
