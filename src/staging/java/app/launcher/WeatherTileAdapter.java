package app.launcher;

import android.view.ContextThemeWrapper;

/** WeatherTileAdapter. */
public class WeatherTileAdapter extends BaseTileAdapter {
    public ContextThemeWrapper context;
    public OnFirstItemReachedListener onFirstItemReachedListener;
    // app/launcher/CalendarTileAdapter.java:81  this.tileAdapter = new WeatherTileAdapter(context, onFirstItemReachedListener);
    public WeatherTileAdapter(ContextThemeWrapper context, OnFirstItemReachedListener onFirstItemReachedListener) {
        this.context = context;
        this.onFirstItemReachedListener = onFirstItemReachedListener;
    }
    // NOTE !! incompatible types: WeatherTileAdapter cannot be converted to BaseTileAdapter | app/launcher/CalendarTileAdapter.java:253  BaseTileAdapter tileAdapter = this.tileAdapter;
}
