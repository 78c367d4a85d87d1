package app.launcher;

import android.location.Address;

/** WeatherLocation. */
public class WeatherLocation {
    // app/launcher/DialogActionLambda.java:185  Address address = location.address;
    public Address address;
    // app/launcher/DialogActionLambda.java:189  addressLine = location.displayName();
    public Object displayName() {
        throw new UnsupportedOperationException("WeatherLocation: not written yet (A1)");
    }
}
