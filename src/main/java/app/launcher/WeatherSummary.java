package app.launcher;

import java.util.List;

/**
 * What the calendar tiles show of the weather: the time it was made for, the end of the days shown (millis), the
 * forecast segments of the coming hours, the hourly points and the daily points.
 */
public class WeatherSummary {
    public final long timestamp;
    /** Daily points after this time are not shown. */
    public final long lastDay;
    public final List segments;
    public final List hourly;
    public final List daily;

    public WeatherSummary(long timestamp, long lastDay, List segments, List hourly, List daily) {
        this.timestamp = timestamp;
        this.lastDay = lastDay;
        this.segments = segments;
        this.hourly = hourly;
        this.daily = daily;
    }
}
