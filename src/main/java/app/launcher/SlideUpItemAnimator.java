/*
 * Animates list rows in two phases: added rows fade in while sliding up, and moved rows slide from
 * their old spot into the new layout. preAnimateAdd and animateMove only set up the view and queue
 * the holder. runPendingAnimations then starts animators and moves each holder from its pending
 * list to a running list. endAnimation and endAnimations cut work short, and the four lists
 * together decide isRunning.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;

public class SlideUpItemAnimator extends ItemAnimatorBase {
    /**
     * Vertical offset that added rows start from, read from a dimension resource.
     */
    public final float slideDistance;

    /**
     * Holders set up by preAnimateAdd but not yet started; runPendingAnimations drains them into
     * addAnimations.
     */
    public final ArrayList pendingAdditions;
    public final ArrayList addAnimations;

    /**
     * Moves use the same pending and running split.
     */
    public final ArrayList pendingMoves;
    public final ArrayList moveAnimations;

    public SlideUpItemAnimator(Context context) {
        super();
        slideDistance = ResourceUtils.getDimension2(context, R.dimen.recycler_view_slide_up_animation_distance);
        pendingAdditions = new ArrayList();
        addAnimations = new ArrayList();
        pendingMoves = new ArrayList();
        moveAnimations = new ArrayList();
    }

    public static void resetViewProperties(final View view) {
        view.setAlpha(1f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    // Attaches one shared listener group to all animators so the action runs when they finish.
    public static void runInParallel(final ViewDetachAction action, SlideAnimator... animators) {
        // The listener list is sized to the animator count, and each animator gets its own
        // listener sharing one ListHolder2 and one action.
        animators = (SlideAnimator[]) Arrays.copyOf(animators, animators.length);
        ListHolder2 notifyAnimationStopped = new ListHolder2(0, 0);
        int length = animators.length;
        notifyAnimationStopped.items = new ArrayList(length);
        for (SlideAnimator slideAnimator : animators) {
            AnimationListener listener = new AnimationListener(notifyAnimationStopped, 0, action);
            slideAnimator.addListener(listener);
            ((ArrayList) notifyAnimationStopped.items).add(listener);
        }
    }

    @Override
    public final void preAnimateAdd(final DetailsRow holder) {
        final View view = holder.itemView;
        // The row starts hidden and pushed down by slideDistance; runPendingAnimations later
        // targets alpha 1 and translation 0.
        view.setAlpha(0.0f);
        view.setTranslationY(this.slideDistance);

        pendingAdditions.add(holder);
    }

    @Override
    public final boolean animateMove(final DetailsRow holder, final int fromX, final int fromY, final int toX, final int toY) {
        if (holder == null) {
            return false;
        }

        final View view = holder.itemView;
        // The start point includes any translation already on the view, so a row caught
        // mid-animation moves from where it is drawn: fromY 100 with translationY 20 gives tranY
        // 120.
        final int tranX = fromX + (int) view.getTranslationX();
        final int tranY = fromY + (int) view.getTranslationY();
        // Any earlier animation on this holder is ended only after its current translation has
        // been read.
        this.endAnimation(holder);

        final int deltaX = toX - tranX;
        final int deltaY = toY - tranY;

        // With no distance to cover, the holder is finished at once, and false tells the caller
        // nothing is queued.
        if (deltaX == 0 && deltaY == 0) {
            this.dispatchFinished(holder);
            return false;
        }

        // The view is offset back by the delta so it still shows at its old spot after layout: toY
        // 150 and tranY 120 give deltaY 30 and translationY -30.
        if (deltaX != 0) {
            view.setTranslationX((float) (-deltaX));
        }
        if (deltaY != 0) {
            view.setTranslationY((float) (-deltaY));
        }

        pendingMoves.add(holder);
        return true;
    }

    @Override
    public final void endAnimations() {
        // Pending rows never started, so they are reset to their resting state and reported
        // finished directly.
        if (!pendingAdditions.isEmpty()) {
            for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
                final DetailsRow holder = (DetailsRow) pendingAdditions.get(i);
                resetViewProperties(holder.itemView);
                dispatchFinished(holder);
            }
        }
        if (!addAnimations.isEmpty()) {
            for (int i = addAnimations.size() - 1; i >= 0; i--) {
                final DetailsRow holder = (DetailsRow) addAnimations.get(i);
                // Running rows pass false because all four lists are cleared in one go below.
                animateAddImpl(holder, false);
            }
        }
        if (!pendingMoves.isEmpty()) {
            for (int i = pendingMoves.size() - 1; i >= 0; i--) {
                final DetailsRow holder = (DetailsRow) pendingMoves.get(i);
                resetViewProperties(holder.itemView);
                dispatchFinished(holder);
            }
        }
        if (!moveAnimations.isEmpty()) {
            for (int i = moveAnimations.size() - 1; i >= 0; i--) {
                final DetailsRow holder = (DetailsRow) moveAnimations.get(i);
                animateMoveImpl(holder, false);
            }
        }
        pendingAdditions.clear();
        addAnimations.clear();
        pendingMoves.clear();
        moveAnimations.clear();
        super.endAnimations();
    }

    /**
     * With removeFromList true, the holder also leaves moveAnimations, which is what endAnimation
     * needs.
     */
    public final void animateMoveImpl(final DetailsRow holder, boolean removeFromList) {
        AnimatorFactory.create(holder.itemView, SlideAnimator.TRANSLATION_Y).start();
        AnimatorFactory.create(holder.itemView, SlideAnimator.TRANSLATION_X).start();
        if (removeFromList) {
            this.moveAnimations.remove(holder);
        }
    }

    @Override
    public final void runPendingAnimations() {
        super.runPendingAnimations();
        // Holders are removed from the end one at a time, so the list is empty when the loop ends.
        boolean moving = !this.pendingAdditions.isEmpty();
        if (moving) {
            for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
                final DetailsRow holder = (DetailsRow) pendingAdditions.remove(i);
                final SlideAnimator alphaAnimation = AnimatorFactory.create(holder.itemView, SlideAnimator.ALPHA);
                final View view = holder.itemView;
                final SlideAnimator moveYAnimation = AnimatorFactory.create(view, SlideAnimator.TRANSLATION_Y);
                final SlideAnimator moveXAnimation = AnimatorFactory.create(view, SlideAnimator.TRANSLATION_X);
                // The listener group is attached before the target values are set. Additions pass
                // 0 to ViewDetachAction and moves pass 1.
                runInParallel(new ViewDetachAction(this, holder, 0), alphaAnimation, moveYAnimation, moveXAnimation);
                alphaAnimation.setValue(1.0f);
                moveYAnimation.setValue(0.0f);
                moveXAnimation.setValue(0.0f);
                addAnimations.add(holder);
            }
        }
        if (!this.pendingMoves.isEmpty()) {
            for (int i = pendingMoves.size() - 1; i >= 0; i--) {
                final DetailsRow holder = (DetailsRow) pendingMoves.remove(i);
                final SlideAnimator moveYAnimation = AnimatorFactory.create(holder.itemView, SlideAnimator.TRANSLATION_Y);
                final SlideAnimator moveXAnimation = AnimatorFactory.create(holder.itemView, SlideAnimator.TRANSLATION_X);
                runInParallel(new ViewDetachAction(this, holder, 1), moveYAnimation, moveXAnimation);
                moveYAnimation.setValue(0.0f);
                moveXAnimation.setValue(0.0f);
                moveAnimations.add(holder);
            }
        }
    }

    @Override
    public final void endAnimation(final DetailsRow holder) {
        final View view = holder.itemView;
        // A holder may sit in a pending list or a running list, so all four are checked. Pending
        // ones are reset and finished, and running ones go through the impl methods with removal.
        if (this.pendingAdditions.contains(holder)) {
            resetViewProperties(view);
            dispatchFinished(holder);
            this.pendingAdditions.remove(holder);
        }
        if (this.addAnimations.contains(holder)) {
            animateAddImpl(holder, true);
        }
        if (this.pendingMoves.contains(holder)) {
            resetViewProperties(view);
            dispatchFinished(holder);
            this.pendingMoves.remove(holder);
        }
        if (this.moveAnimations.contains(holder)) {
            animateMoveImpl(holder, true);
        }
        super.endAnimation(holder);
    }

    public final void animateAddImpl(final DetailsRow holder, boolean removeFromList) {
        // These are the same three properties that runPendingAnimations sets for an addition.
        AnimatorFactory.create(holder.itemView, SlideAnimator.ALPHA).start();
        final View view = holder.itemView;
        AnimatorFactory.create(view, SlideAnimator.TRANSLATION_Y).start();
        AnimatorFactory.create(view, SlideAnimator.TRANSLATION_X).start();
        if (removeFromList) {
            this.addAnimations.remove(holder);
        }
    }

    @Override
    public final boolean isRunning() {
        // True while any holder is queued or running here, or while the base class reports work.
        return !this.pendingAdditions.isEmpty() || !this.addAnimations.isEmpty()
                || !this.pendingMoves.isEmpty() || !this.moveAnimations.isEmpty() || super.isRunning();
    }
}
