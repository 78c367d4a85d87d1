package app.launcher;

/** WeatherCard. */
public class WeatherCard {
    // app/launcher/DialogActionLambda.java:671  ErrorHandler errorHandler = ((WeatherCard) first).errorHandler;
    public WeatherCard errorHandler;
}
