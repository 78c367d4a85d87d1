/*
 * A smooth scroller for a LoopingLayoutManager. On start, it sets the manager's
 * B42kfGuS3WTjn32YzDy3Ht field to 500 times the per-pixel speed for the current display metrics,
 * truncated to int. On stop, it resets that field to 0. onStart and onStop cast without a type
 * check, so they require a LoopingLayoutManager.
 */
package app.launcher;

import android.content.Context;
import android.graphics.PointF;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

public final class LoopingSmoothScroller extends BaseSmoothScroller {

    public final Context context;
    public final SelectionContext provider;

    public LoopingSmoothScroller(Context context, SelectionContext selectionContextProvider) {
        super(context);
        this.context = context;
        this.provider = selectionContextProvider;
    }

    @Override
    public final void onStop() {
        ((LoopingLayoutManager) this.layoutManager).B42kfGuS3WTjn32YzDy3Ht = 0;
    }

    @Override
    public final void onStart() {
        ((LoopingLayoutManager) this.layoutManager).B42kfGuS3WTjn32YzDy3Ht = (int) (500 * calculateSpeedPerPixel(this.context.getResources().getDisplayMetrics()));
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        LayoutManagerBase layoutManager = this.layoutManager;
        // With any other layout manager, no scroll vector is produced and null is returned.
        if (layoutManager instanceof LoopingLayoutManager) {
            int selectedPosition = this.provider.getSelectedPosition();
            // The looping manager computes the direction from both the target and the currently
            // selected position supplied by the selection context.
            return ((LoopingLayoutManager) layoutManager).j8OSNPqvbI6A1lm(targetPosition, selectedPosition);
        }
        return null;
    }
}
