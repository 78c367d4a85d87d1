package app.launcher;

/** WeatherSegment. */
public class WeatherSegment {
    // app/launcher/WeatherData.java:499  long segmentEnd = segment.endMillis;
    public long endMillis;
    // app/launcher/CalendarTileAdapter.java:149  if (segment.endTime >= windowEnd && hasPrecipitation
    public boolean endTime;
    // app/launcher/CalendarTileAdapter.java:142  boolean hasPrecipitation = segment.hasPrecipitation;
    public boolean hasPrecipitation;
    // app/launcher/CalendarTileAdapter.java:148  arrayList.add(new WeatherTile(segment.startTime, this.context, segment.iconRes, label, sb.toString()));
    public int iconRes;
    // app/launcher/CalendarTileAdapter.java:143  String precipitationText = WeatherFormatter.formatPrecipitation(segment.precipitation, hasPrecipitation);
    public Object precipitation;
    // app/launcher/WeatherData.java:495  long segmentStart = segment.startMillis;
    public long startMillis;
    // app/launcher/CalendarTileAdapter.java:129  long offset = segment.startTime - summaryTime;
    public Object startTime;
    // app/launcher/CalendarTileAdapter.java:141  sb.append(WeatherFormatter.formatTemperature(segment.temperature));
    public float temperature;
    public boolean arg3;
    public float arg2;
    public float segmentTemperature;
    public int segmentIconRes;
    public long lookaheadEnd;
    public long now;
    // app/launcher/WeatherData.java:206  WeatherSegment segment = new WeatherSegment(segmentIconRes, segmentTemperature, 0F, false, now, lookaheadEnd);
    public WeatherSegment(int segmentIconRes, float segmentTemperature, float arg2, boolean arg3, long now, long lookaheadEnd) {
        this.segmentIconRes = segmentIconRes;
        this.segmentTemperature = segmentTemperature;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.now = now;
        this.lookaheadEnd = lookaheadEnd;
    }
}
