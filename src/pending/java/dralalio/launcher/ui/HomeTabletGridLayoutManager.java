/*
 * A grid layout manager for the tablet home screen with 2 spans, sized per item by a
 * TabletSpanSizeLookup built over the given source. Vertical scrolls and scrollToPosition go to
 * the TimedRingBuffer delegate, which receives this manager and can call selectItem to run
 * GridLayoutManager's own scroll.
 */
package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ItemSelector;
import common.SpanSizeSource;
import common.TabletGridCompanion;
import common.TabletSpanSizeLookup;
import app.launcher.TimedRingBuffer;

public final class HomeTabletGridLayoutManager extends GridLayoutManager implements ItemSelector {
    public static final TabletGridCompanion Companion = new TabletGridCompanion();
    public final TimedRingBuffer layoutDelegate;

    public HomeTabletGridLayoutManager(Context context, TimedRingBuffer timedRingBuffer, SpanSizeSource spanSizeSource) {
        super(context, 2);
        this.layoutDelegate = timedRingBuffer;
        setSpanSizeLookup(new TabletSpanSizeLookup(spanSizeSource));
    }

    @Override
    public final void scrollToPosition(int position) {
        // The position is handed to the delegate's setSize instead of scrolling the grid directly.
        this.layoutDelegate.setSize(position);
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return this.layoutDelegate.scrollWithOverscroll(dy, recycler, state, this);
    }

    @Override
    public final int selectItem(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // super is called directly, so the delegate's callback does not loop back into the
        // overridden scrollVerticallyBy.
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
