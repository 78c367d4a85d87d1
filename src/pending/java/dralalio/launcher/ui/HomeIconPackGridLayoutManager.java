/*
 * A grid layout manager for the icon pack list whose column count follows its width, and which
 * routes vertical scrolling through a shared TimedRingBuffer delegate. It starts with 2 spans.
 * updateSpanCount runs on attach and after each layout pass. It divides the width by a minimum
 * column width and recomputes the count when the result exceeds 5. scrollVerticallyBy hands each
 * scroll to the delegate, passing this manager as an ItemSelector, and selectItem performs the
 * plain grid scroll. scrollToPosition is forwarded to the delegate's setSize.
 */
package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.IconPackGridCompanion;
import common.IconPackSpanSizeLookup;
import app.launcher.ItemSelector;
import common.ResourceUtils;
import common.SpanSizeSource;
import app.launcher.DelayLimiter;
import app.launcher.TimedRingBuffer;

import dralalio.launcher.R;

public final class HomeIconPackGridLayoutManager extends GridLayoutManager implements ItemSelector {
    public static final IconPackGridCompanion Companion = new IconPackGridCompanion();
    public final Context context;
    public final TimedRingBuffer layoutDelegate;
    /**
     * Holds the width used for the last span computation. It starts at 0, so the first call with a
     * nonzero width always recomputes.
     */
    public int lastWidth;

    public HomeIconPackGridLayoutManager(Context context, TimedRingBuffer layoutDelegate, SpanSizeSource spanSizeSource) {
        super(context, 2);
        this.context = context;
        this.layoutDelegate = layoutDelegate;
        setSpanSizeLookup(new IconPackSpanSizeLookup(spanSizeSource, this, 1));
    }

    // Recomputes the column count only when the width has changed
    public final void updateSpanCount() {
        int width = getWidth();
        if (width != this.lastWidth) {
            this.lastWidth = width;
            float columnWidth = ResourceUtils.getDimension(this.context, R.dimen.min_icon_pack_grid_column_width);
            // Example: a width of 1000 with a minimum column width of 180 gives 5 columns, and any
            // width below two minimum column widths is raised to 2.
            int spanCount = (int) (width / columnWidth);
            if (spanCount < 2) {
                spanCount = 2;
            }
            // Above 5 columns, a column width is derived from width / 5 and the maximum column
            // width through DelayLimiter.limit, and the count is recomputed from it.
            if (spanCount > 5) {
                float maxColumnWidth = ResourceUtils.getDimension(this.context, R.dimen.max_icon_pack_grid_column_width);
                float limitedColumnWidth = DelayLimiter.limit((float) width / 5, maxColumnWidth);
                spanCount = (int) (width / limitedColumnWidth);
            }
            setSpanCount(spanCount);
        }
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // The count is updated after the super layout, so it uses the width from that pass.
        updateSpanCount();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public final void onAttachedToWindow(RecyclerView recyclerView) {
        // Computes the column count as soon as the manager is attached, before its first layout
        // pass.
        updateSpanCount();
    }

    @Override
    public final void scrollToPosition(int position) {
        this.layoutDelegate.setSize(position);
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return this.layoutDelegate.scrollWithOverscroll(dy, recycler, state, this);
    }

    @Override
    public final int selectItem(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The delegate calls this back. It calls super directly, so the scroll runs
        // GridLayoutManager's own logic instead of re-entering the overridden scrollVerticallyBy.
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
