package dralalio.launcher.theming.wallpapers;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import app.launcher.SelectionContext;
import app.launcher.ItemSelector;
import app.launcher.TimedRingBuffer;
import app.launcher.ItemRef;

import dralalio.launcher.R;
import dralalio.launcher.ui.RubberBandLayout;

public final class WallpaperLayoutManager extends GridLayoutManager implements ItemSelector{
    public final TimedRingBuffer rubberBandHelper;

    public WallpaperLayoutManager(Context context, RubberBandLayout rubberBandLayout) {
        super(context.getResources().getInteger(R.integer.wallpaper_collection_columns));
        rubberBandHelper = new TimedRingBuffer(rubberBandLayout);
        HDDMx15zbz8avzjEYNSRBhIrNn = false;
    }

    @Override
    public final void hoFe8LK808MQqEs(int size) {
        rubberBandHelper.setSize(size);
    }
    
    @Override
    public final int kkEEtpa6HUeRONFGB1bZ3(int dy, ItemRef recycler, SelectionContext state) {
        return rubberBandHelper.scrollWithOverscroll(dy, recycler, state, this);
    }
    
    @Override
    public final int selectItem(int dx, ItemRef recycler, SelectionContext state) {
        return super.kkEEtpa6HUeRONFGB1bZ3(dx, recycler, state);
    }
}
