package app.launcher;

public class WeatherLocationManager {
}
