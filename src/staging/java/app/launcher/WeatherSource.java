package app.launcher;

/** WeatherSource. */
public class WeatherSource {
}
