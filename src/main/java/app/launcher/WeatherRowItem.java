package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

/** The calendar tiles' weather strip: the row whose own list shows the weather tiles from nowMillis on. */
public class WeatherRowItem extends TileItem {
    public final long nowMillis;

    public WeatherRowItem(long nowMillis) {
        super(nowMillis, TileType.WEATHER);
        this.nowMillis = nowMillis;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tile_recycler_view_horizontal;
    }

    /** The strip's holder shows the weather tile adapter's tiles: nothing to bind per row. */
    @Override
    public void bind(RecyclerView.ViewHolder holder) {
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof WeatherRowItem;
    }
}
