package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** WeatherSummary. */
public class WeatherSummary {
    // app/launcher/CalendarTileAdapter.java:187  List daily = summary.daily;
    public List daily;
    // app/launcher/CalendarTileAdapter.java:119  List hourly = summary.hourly;
    public List hourly;
    // app/launcher/CalendarTileAdapter.java:194  if (point.date > summary.lastDay) {
    public Object lastDay;
    // app/launcher/CalendarTileAdapter.java:123  Iterator segmentIterator = ((Iterable) summary.segments).iterator();
    public Iterable segments;
    // app/launcher/CalendarTileAdapter.java:121  long summaryTime = summary.timestamp;
    public long timestamp;
    public ArrayList hourlyDataFiltered;
    public List dailyDataToUse;
    public List prettySegments;
    public long now;
    public long weatherDisplayBeyondTimestamp;
    // app/launcher/WeatherData.java:696  return new WeatherSummary(now, weatherDisplayBeyondTimestamp, prettySegments, hourlyDataFiltered, dailyDataToUse);
    public WeatherSummary(long now, long weatherDisplayBeyondTimestamp, List prettySegments, ArrayList hourlyDataFiltered, List dailyDataToUse) {
        this.now = now;
        this.weatherDisplayBeyondTimestamp = weatherDisplayBeyondTimestamp;
        this.prettySegments = prettySegments;
        this.hourlyDataFiltered = hourlyDataFiltered;
        this.dailyDataToUse = dailyDataToUse;
    }
}
