package app.launcher;

public class WeatherLocationStore {
}
