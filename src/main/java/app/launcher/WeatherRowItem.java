package app.launcher;

/** WeatherRowItem. */
public class WeatherRowItem {
    public long nowMillis;
    // app/launcher/CalendarTileAdapter.java:274  headerList.add(new WeatherRowItem(this.nowMillis));
    public WeatherRowItem(long nowMillis) {
        this.nowMillis = nowMillis;
    }
}
