package app.launcher;

public class WeatherErrorItem {
    public DialogActionLambda reportError;
    public long nowMillis;
    public WeatherErrorItem(long nowMillis, DialogActionLambda reportError) {
        this.nowMillis = nowMillis;
        this.reportError = reportError;
    }
}
