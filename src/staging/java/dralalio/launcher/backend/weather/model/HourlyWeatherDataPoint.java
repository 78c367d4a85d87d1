package dralalio.launcher.backend.weather.model;

import java.util.List;

/** HourlyWeatherDataPoint. */
public class HourlyWeatherDataPoint {
    // dralalio/launcher/backend/weather/model/WeatherForecast.java:29  new ListSerializer(HourlyWeatherDataPoint.$serializer.INSTANCE),
    public Object $serializer;
    // app/launcher/WeatherData.java:430  float temperatureAlt = Failures.interpolate(after.apparentTemperature, before.apparentTemperature, fraction, before.apparentTemperature);
    public Object apparentTemperature;
    // app/launcher/CalendarTileAdapter.java:174  : ((Number) point.convertedTemperature.getValue()).floatValue()));
    public Number convertedTemperature;
    // app/launcher/WeatherData.java:203  segmentTemperature = ((Number) interpolatedPoint.imperialTemperature.getValue()).floatValue();
    public Number imperialTemperature;
    // app/launcher/CalendarTileAdapter.java:178  String precipitationText = WeatherFormatter.formatPrecipitation(point.precipitation, hasPrecipitation);
    public Object precipitation;
    // app/launcher/WeatherData.java:42  previousTemperature = firstHourlyPoint.precipitationProbability;
    public float precipitationProbability;
    // app/launcher/CalendarTileAdapter.java:173  ? point.temperature
    public float temperature;
    // app/launcher/CalendarTileAdapter.java:164  long pointTime = point.time;
    public long time;
    // app/launcher/WeatherData.java:263  long pointMillis = point.timestamp;
    public long timestamp;
    // app/launcher/WeatherData.java:407  long beforeTimestamp = before.timestampMillis;
    public long timestampMillis;
    public List conditionList;
    public float temperatureAlt;
    public float temperatureDeviation;
    public long arg0;
    // app/launcher/WeatherData.java:450  HourlyWeatherDataPoint point = new HourlyWeatherDataPoint(timestamp / 1000L, temperature, temperatureAlt, temperatureDeviation, conditionList);
    public HourlyWeatherDataPoint(long arg0, float temperature, float temperatureAlt, float temperatureDeviation, List conditionList) {
        this.arg0 = arg0;
        this.temperature = temperature;
        this.temperatureAlt = temperatureAlt;
        this.temperatureDeviation = temperatureDeviation;
        this.conditionList = conditionList;
    }
    // app/launcher/CalendarTileAdapter.java:168  WeatherCondition condition = point.getCondition();
    // app/launcher/CalendarTileAdapter.java:175  WeatherCondition condition2 = point.getCondition();
    // app/launcher/WeatherData.java:194  WeatherCondition weatherCondition = interpolatedPoint.getCondition();
    public WeatherCondition getCondition() {
        throw new UnsupportedOperationException("HourlyWeatherDataPoint: not written yet (A1)");
    }
}
