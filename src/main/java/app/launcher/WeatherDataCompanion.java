package app.launcher;

public class WeatherDataCompanion {
}
