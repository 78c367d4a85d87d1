package app.launcher;

public class WeatherErrorItem {
    public DialogActionLambda arg1;
    public long nowMillis;
    public WeatherErrorItem(long nowMillis, DialogActionLambda arg1) {
        this.nowMillis = nowMillis;
        this.arg1 = arg1;
    }
}
