package common;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ItemAdapter;
import app.launcher.WallpaperEntry;
import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/** The columns an item of the wallpaper collections takes: one for a wallpaper tile, the whole row for the others. */
public final class WallpaperSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final WallpaperCollectionActivity activity;
    public final GridLayoutManager layoutManager;
    public final int kind;

    public WallpaperSpanLookup(WallpaperCollectionActivity activity, GridLayoutManager layoutManager, int kind) {
        this.activity = activity;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RecyclerView.Adapter<?> adapter = list != null ? list.getAdapter() : null;
        if (adapter instanceof ItemAdapter) {
            ItemAdapter items = (ItemAdapter) adapter;
            if (position < items.items.size() && items.items.get(position) instanceof WallpaperEntry) {
                return 1;
            }
        }
        return layoutManager.getSpanCount();
    }
}
