package app.launcher;

/** Reads a kotlin.Result as Java sees it (the value itself, or a Result.Failure). */
public class RetryLogger {
    // app/launcher/CalendarTileAdapter.java:117  WeatherSummary summary = (WeatherSummary) RetryLogger.getOrNull(weatherState);
    /** The result's value, or null when it is a failure. */
    public static Object getOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? null : result;
    }
}
