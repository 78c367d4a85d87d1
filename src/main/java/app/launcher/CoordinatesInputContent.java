package app.launcher;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class CoordinatesInputContent {
    public DecimalFormat format;
    public LocationUpdateCallback locationCallback;
    public NumberFormat capture4;
    public WeatherLocationStore capture2;
    public WeatherPreferences capture1;
    public CoordinatesInputContent(DecimalFormat format, WeatherPreferences capture1, WeatherLocationStore capture2, NumberFormat capture4, LocationUpdateCallback locationCallback) {
        this.format = format;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture4 = capture4;
        this.locationCallback = locationCallback;
    }
}
