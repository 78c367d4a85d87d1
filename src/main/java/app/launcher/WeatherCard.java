package app.launcher;

/** The weather card of the home screen as its error row sees it: where a failure to get weather data is reported. */
public class WeatherCard {
    public final ErrorHandler errorHandler;

    public WeatherCard(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }
}
