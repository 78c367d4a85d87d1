package app.launcher;

/** A change of the weather the repository reports. */
public interface WeatherChange {
}
