package dralalio.launcher.backend.weather.model;

/** MinutelyWeatherDataPoint. */
public class MinutelyWeatherDataPoint {
    // dralalio/launcher/backend/weather/model/WeatherForecast.java:28  new ListSerializer(MinutelyWeatherDataPoint.$serializer.INSTANCE),
    public Object $serializer;
    // app/launcher/WeatherData.java:110  float precipitationAmount = point.precipitation;
    public float precipitation;
    // app/launcher/WeatherData.java:100  long pointTimestamp = point.timestampMillis;
    public long timestampMillis;
}
