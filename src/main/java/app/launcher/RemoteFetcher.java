package app.launcher;

/** Fetches weather data from the weather server. */
public interface RemoteFetcher {
    /** The weather at the location, in the language; throws NoWeatherDataException when it cannot be had. Blocks. */
    WeatherData fetchWeather(WeatherRepository repository, LocationProvider provider, GeocoderLocation location, String language);
}
