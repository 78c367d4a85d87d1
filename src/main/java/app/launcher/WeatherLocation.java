package app.launcher;

import android.location.Address;
import java.util.Locale;

/** A place weather is shown for: its coordinates and, once geocoded, its address. */
public class WeatherLocation {
    public final double latitude;
    public final double longitude;
    public Address address;

    public WeatherLocation(double latitude, double longitude, Address address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    /** The place's name: the address's locality (or admin area), else its coordinates. */
    public String displayName() {
        if (address != null) {
            if (address.getLocality() != null) return address.getLocality();
            if (address.getSubAdminArea() != null) return address.getSubAdminArea();
            if (address.getAdminArea() != null) return address.getAdminArea();
        }
        return String.format(Locale.ROOT, "%.4f, %.4f", latitude, longitude);
    }
}
