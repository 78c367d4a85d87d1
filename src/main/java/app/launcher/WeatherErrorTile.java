/*
 * Tile of the hourly-weather type that shows a fixed error layout and hands taps to the callback
 * given at construction. Its identity and content checks both answer true whatever they are
 * compared with.
 */
package app.launcher;

import dralalio.launcher.R;

public final class WeatherErrorTile extends TileItem {
    public final Callback callback;
    public final int layoutId;

    public WeatherErrorTile(long id, Callback callback) {
        super(id, TileType.HOURLY_WEATHER);
        this.callback = callback;
        this.layoutId = R.layout.calendar_tile_weather_error;
    }

    @Override // app.launcher.TileItem
    public final boolean isSameItem(Object other) {
        return true;
    }

    @Override // app.launcher.TileItem
    public final boolean hasSameContent(Object other) {
        return true;
    }

    @Override // app.launcher.TileItem
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override // app.launcher.TileItem
    public final Callback getTapCallback() {
        return this.callback;
    }
}
