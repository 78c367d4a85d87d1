package app.launcher;

import android.content.SharedPreferences;
import android.location.Address;

import java.util.Objects;

/**
 * A key that names a value: either a location (a point and its geocoded address, for the weather) or a preference of a
 * preferences file (for preference dependencies). Equal keys name the same value.
 */
public final class PreferenceKey {
    public final GeoPoint point;
    public final Address address;
    public final SharedPreferences preferences;
    public final String key;

    public PreferenceKey(GeoPoint point, Address address) {
        this.point = point;
        this.address = address;
        this.preferences = null;
        this.key = null;
    }

    /** A location the user typed as coordinates (its address is found later, when at all). */
    public PreferenceKey(LocationCoords coords, Address address) {
        this(new GeoPoint(coords.latitude, coords.longitude), address);
    }

    public PreferenceKey(SharedPreferences preferences, String key) {
        this.point = null;
        this.address = null;
        this.preferences = preferences;
        this.key = key;
    }

    /** A human name for the location: the address's locality (or first line), else the coordinates. */
    public String describe() {
        if (address != null) {
            String locality = address.getLocality();
            if (locality != null) {
                return locality;
            }
            if (address.getMaxAddressLineIndex() >= 0) {
                return address.getAddressLine(0);
            }
        }
        return point != null ? point.toString() : key;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PreferenceKey)) {
            return false;
        }
        PreferenceKey other = (PreferenceKey) o;
        return Objects.equals(point, other.point) && preferences == other.preferences && Objects.equals(key, other.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(point, System.identityHashCode(preferences), key);
    }
}
