package app.launcher;

/** WeatherLocationStore. */
public class WeatherLocationStore {
}
