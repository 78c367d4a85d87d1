package app.launcher;

import android.view.View;

/** WeatherErrorViewHolder. */
public class WeatherErrorViewHolder extends CalendarTileViewHolder {
    public CalendarTileAdapter arg0;
    public View view;
    // app/launcher/CalendarTileAdapter.java:101  holder = new WeatherErrorViewHolder(this, view);
    public WeatherErrorViewHolder(CalendarTileAdapter arg0, View view) {
        this.arg0 = arg0;
        this.view = view;
    }
}
