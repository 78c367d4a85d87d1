/*
 * Lays out the wallpaper collection as a grid whose column count comes from an integer resource.
 * Vertical scrolling goes through a rubber-band helper, which receives this manager as an
 * ItemSelector. Through selectItem, the helper can run the grid's own scrolling.
 */
package dralalio.launcher.theming.wallpapers;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ItemSelector;
import app.launcher.TimedRingBuffer;

import dralalio.launcher.R;
import dralalio.launcher.ui.RubberBandLayout;

public final class WallpaperLayoutManager extends GridLayoutManager implements ItemSelector{
    public final TimedRingBuffer rubberBandHelper;

    public WallpaperLayoutManager(Context context, RubberBandLayout rubberBandLayout) {
        super(context, context.getResources().getInteger(R.integer.wallpaper_collection_columns));
        rubberBandHelper = new TimedRingBuffer(rubberBandLayout);
        setItemPrefetchEnabled(false);
    }

    @Override
    public final void onScrollStateChanged(int size) {
        // The scroll state value is handed to the helper as its size.
        rubberBandHelper.setSize(size);
    }
    
    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return rubberBandHelper.scrollWithOverscroll(dy, recycler, state, this);
    }
    
    @Override
    public final int selectItem(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // This calls the superclass scroll directly, skipping the override above, so the helper
        // can scroll the grid without recursing back into itself.
        return super.scrollVerticallyBy(dx, recycler, state);
    }
}
