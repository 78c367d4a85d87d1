package app.launcher;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * The base of the list animators that animate rows (DetailsRow holders) as they are added and moved: removed and
 * changed rows take their place at once. Subclasses keep their pending animations and say when they run.
 */
public abstract class ItemAnimatorBase extends SimpleItemAnimator {

    /** A row is about to be added: set it up for its entrance. */
    public abstract void preAnimateAdd(DetailsRow holder);

    /** A row moves; false when there is nothing to animate. */
    public abstract boolean animateMove(DetailsRow holder, int fromX, int fromY, int toX, int toY);

    @Override
    public final boolean animateAdd(RecyclerView.ViewHolder holder) {
        preAnimateAdd((DetailsRow) holder);
        return true;
    }

    @Override
    public final boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        return animateMove((DetailsRow) holder, fromX, fromY, toX, toY);
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        dispatchRemoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft,
                                 int fromTop, int toLeft, int toTop) {
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
    }

    @Override
    public final void endAnimation(RecyclerView.ViewHolder holder) {
        endAnimation((DetailsRow) holder);
    }

    /** Ends the row's animations at once. */
    public void endAnimation(DetailsRow holder) {
    }

    @Override
    public void endAnimations() {
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    /** The row's animation is over. */
    public final void dispatchFinished(DetailsRow holder) {
        dispatchAnimationFinished(holder);
    }

    /** The row's animations ended (run to their end or cancelled). */
    public final void clearAnimation(DetailsRow holder) {
        dispatchAnimationFinished(holder);
    }

    /** Tells the list that every animation is over, once none runs. */
    public final void checkFinished() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
