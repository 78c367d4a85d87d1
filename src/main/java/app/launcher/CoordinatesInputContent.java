package app.launcher;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/** CoordinatesInputContent. */
public class CoordinatesInputContent {
    public DecimalFormat format;
    public LocationUpdateCallback arg4;
    public NumberFormat capture4;
    public WeatherLocationStore capture2;
    public WeatherPreferences capture1;
    // app/launcher/SwitchLambda3.java:203  sub.setContent(R.layout.dialog_content_double_text_input, new CoordinatesInputContent(format, (WeatherPreferences) this.capture1, (WeatherLocat
    public CoordinatesInputContent(DecimalFormat format, WeatherPreferences capture1, WeatherLocationStore capture2, NumberFormat capture4, LocationUpdateCallback arg4) {
        this.format = format;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture4 = capture4;
        this.arg4 = arg4;
    }
}
