package app.launcher;

public class WeatherRowItem {
    public long nowMillis;
    public WeatherRowItem(long nowMillis) {
        this.nowMillis = nowMillis;
    }
}
