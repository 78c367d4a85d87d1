package app.launcher;

/** WeatherErrorItem. */
public class WeatherErrorItem {
    public DialogActionLambda arg1;
    public long nowMillis;
    // app/launcher/CalendarTileAdapter.java:279  headerList.add(new WeatherErrorItem(this.nowMillis, new DialogActionLambda(this, noWeatherDataException, message, 1)));
    public WeatherErrorItem(long nowMillis, DialogActionLambda arg1) {
        this.nowMillis = nowMillis;
        this.arg1 = arg1;
    }
}
