package app.launcher;

/** WeatherFetchBlock. */
public class WeatherFetchBlock {
}
