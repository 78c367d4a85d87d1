package app.launcher;

/** The weather's settings as the weather loader reads them. */
public interface WeatherSettings {
    /** How long fetched weather stays fresh, in milliseconds. */
    default long getDefaultRefreshInterval() {
        return 60L * 60L * 1000L;
    }
}
