package app.launcher;

public class WeatherPreferences {
}
