package app.launcher;

/** WeatherLocationManager. */
public class WeatherLocationManager {
}
