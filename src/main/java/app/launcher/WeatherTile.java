package app.launcher;

import android.content.Context;

/**
 * A tile of the calendar's weather strip: its time, icon, label (a time or "now") and text (temperature and
 * precipitation, or a sunrise/sunset mark); the first tile of the next day and the current one are highlighted.
 * Tiles sort by time.
 */
public class WeatherTile implements Comparable<Object> {
    public final long time;
    public final Context context;
    public final int iconRes;
    public final CharSequence label;
    public final CharSequence text;
    public boolean highlighted;

    public WeatherTile(long time, Context context, int iconRes, CharSequence label, CharSequence text) {
        this.time = time;
        this.context = context;
        this.iconRes = iconRes;
        this.label = label;
        this.text = text;
    }

    @Override
    public int compareTo(Object other) {
        return Long.compare(time, ((WeatherTile) other).time);
    }
}
