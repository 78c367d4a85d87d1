package dralalio.launcher.backend.weather.model;

/** CurrentWeatherDataPoint. */
public class CurrentWeatherDataPoint {
    // dralalio/launcher/backend/weather/model/WeatherForecast.java:97  output.encodeSerializableElement(serialDesc, 0, CurrentWeatherDataPoint.$serializer.INSTANCE, value.current);
    public Object $serializer;
    // app/launcher/WeatherData.java:53  currentWeatherDataPoint.apparentTemperature,
    public Object apparentTemperature;
    // app/launcher/WeatherData.java:55  currentWeatherDataPoint.conditions);
    public Object conditions;
    // app/launcher/WeatherData.java:52  currentWeatherDataPoint.temperature,
    public Object temperature;
    // app/launcher/WeatherData.java:51  currentWeatherDataPoint.timestamp,
    public Object timestamp;
    // app/launcher/WeatherData.java:599  if (now  > forecast.current.timestampMillis + 43200000L) {
    public Object timestampMillis;
}
