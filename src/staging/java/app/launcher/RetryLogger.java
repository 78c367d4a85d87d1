package app.launcher;

/** RetryLogger. */
public class RetryLogger {
    // app/launcher/CalendarTileAdapter.java:117  WeatherSummary summary = (WeatherSummary) RetryLogger.getOrNull(weatherState);
    public static WeatherSummary getOrNull(Object p0) {
        throw new UnsupportedOperationException("RetryLogger: not written yet (A1)");
    }
}
