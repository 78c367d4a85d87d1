package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;

/** WeatherTile. */
public class WeatherTile {
    // app/launcher/CalendarTileAdapter.java:229  ((WeatherTile) firstNextDayTile).highlighted = true;
    public WeatherTile highlighted;
    // app/launcher/CalendarTileAdapter.java:158  long lastTileTime = lastTile != null ? lastTile.time : summaryTime;
    public WeatherTile time;
    public CharSequence arg3;
    public CharSequence timeText;
    public Context context;
    public SpannableStringBuilder sunriseText;
    public String arg4;
    public int arg2;
    public int ic_weather_sun_horizon;
    public long sunrise;
    public long tileTime;
    // app/launcher/CalendarTileAdapter.java:183  arrayList.add(new WeatherTile(tileTime, this.context, icon.intValue(), timeText, sb2.toString()));
    public WeatherTile(long tileTime, Context context, int arg2, CharSequence timeText, String arg4) {
        this.tileTime = tileTime;
        this.context = context;
        this.arg2 = arg2;
        this.timeText = timeText;
        this.arg4 = arg4;
    }
    // app/launcher/CalendarTileAdapter.java:199  arrayList.add(new WeatherTile(sunrise, this.context, R.drawable.ic_weather_sun_horizon, DateFormat.format(bestDateTimePattern2, sunrise),
    public WeatherTile(long sunrise, Context context, int ic_weather_sun_horizon, CharSequence arg3, SpannableStringBuilder sunriseText) {
        this.sunrise = sunrise;
        this.context = context;
        this.ic_weather_sun_horizon = ic_weather_sun_horizon;
        this.arg3 = arg3;
        this.sunriseText = sunriseText;
    }
}
