package app.launcher;

/** WeatherDataCompanion. */
public class WeatherDataCompanion {
}
