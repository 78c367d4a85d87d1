/*
 * Lays out the home list with the rubber-band list layout manager, but reports that overscroll is
 * not allowed. While useOuterPadding is set, it asks LinearLayoutManager to lay out outerPadding
 * extra pixels at both ends of the list.
 */
package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.TimedRingBuffer;

public final class HomeListLayoutManager extends RubberBandListLayoutManager {
    public boolean useOuterPadding;
    /** The extra space laid out above and below while the scrollbar is dragged. */
    public int outerPadding;

    public HomeListLayoutManager(Context context, TimedRingBuffer overscrollBounce, int i) {
        super(context, overscrollBounce, i);
    }

    @Override
    public final boolean canOverscroll() {
        return false;
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        // Both slots get the same value, so the extra space is symmetric; with the flag off, zero
        // extra space is requested at either end.
        int outerPadding = this.useOuterPadding ? this.outerPadding : 0;
        extraLayoutSpace[0] = outerPadding;
        extraLayoutSpace[1] = outerPadding;
    }
}
