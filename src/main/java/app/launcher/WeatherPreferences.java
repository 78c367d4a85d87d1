package app.launcher;

/** WeatherPreferences. */
public class WeatherPreferences {
}
