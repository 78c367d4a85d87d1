package app.launcher;

/** A change of the weather the repository reports: when (ms) the shown weather changes next. */
public interface WeatherChange {
    long getKey();
}
