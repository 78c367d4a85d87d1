package app.launcher;

/**
 * A stretch of the weather forecast shown as one tile: its icon, temperature, precipitation probability, whether it
 * rains (or snows), and when it starts and ends (millis).
 */
public class WeatherSegment {
    public final int iconRes;
    public final float temperature;
    /** The probability of precipitation, 0..1. */
    public final float precipitation;
    public final boolean hasPrecipitation;
    public final long startMillis;
    public final long endMillis;
    /** The same times under the names the calendar tiles read. */
    public final long startTime;
    public final long endTime;

    public WeatherSegment(int iconRes, float temperature, float precipitation, boolean hasPrecipitation, long startMillis,
                          long endMillis) {
        this.iconRes = iconRes;
        this.temperature = temperature;
        this.precipitation = precipitation;
        this.hasPrecipitation = hasPrecipitation;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.startTime = startMillis;
        this.endTime = endMillis;
    }

    @Override
    public String toString() {
        return "WeatherSegment(" + startMillis + ".." + endMillis + ", " + temperature + ", rain=" + hasPrecipitation + ")";
    }
}
