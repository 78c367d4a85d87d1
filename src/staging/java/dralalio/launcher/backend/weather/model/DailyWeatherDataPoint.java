package dralalio.launcher.backend.weather.model;

import java.util.List;

/** DailyWeatherDataPoint. */
public class DailyWeatherDataPoint {
    // dralalio/launcher/backend/weather/model/WeatherForecast.java:30  new ListSerializer(DailyWeatherDataPoint.$serializer.INSTANCE)};
    public Object $serializer;
    // app/launcher/WeatherHeaderItem.java:74  WeatherCondition condition = (WeatherCondition)ListUtils.findCondition(nowDaily.conditionCode);
    public WeatherCondition conditionCode;
    // app/launcher/WeatherData.java:299  dailyWeatherCondition = (WeatherCondition) ListUtils.firstOrNull(dailyPoint.conditions);
    public List conditions;
    // app/launcher/CalendarTileAdapter.java:194  if (point.date > summary.lastDay) {
    public boolean date;
    // app/launcher/WeatherFormatter.java:130  temperatures = (DailyTemperatures) weatherData.lazyTemperatures.getValue();
    public DailyTemperatures lazyTemperatures;
    // app/launcher/WeatherFormatter.java:139  String precipitation = formatPrecipitation(weatherData.precipitationProbability, hasPrecipitation);
    public Object precipitationProbability;
    // app/launcher/CalendarTileAdapter.java:197  long sunrise = point.sunrise * 1000L;
    public Object sunrise;
    // app/launcher/CalendarTileAdapter.java:201  long sunset = point.sunset * 1000L;
    public Object sunset;
    // app/launcher/ScopedTask.java:98  DailyTemperatures temperatures = ((DailyWeatherDataPoint) this.payload).temperatures;
    public DailyWeatherDataPoint temperatures;
    // app/launcher/WeatherData.java:285  long dailyPointTimestamp = segmentStart - ((DailyWeatherDataPoint) candidate).timestampMillis;
    public boolean timestampMillis;
}
