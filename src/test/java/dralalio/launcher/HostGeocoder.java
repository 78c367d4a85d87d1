package dralalio.launcher;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The device's geocoder (the host's part): finds the places it was given by their name, and the place at their
 * coordinates. Tests that use it name it in their shadows.
 */
@Implements(Geocoder.class)
public class HostGeocoder {

    private static final List<Address> PLACES = new ArrayList<>();

    /** The geocoder knows the place {@code name} (its locality and address line) at the coordinates. */
    public static void addPlace(String name, String addressLine, double latitude, double longitude) {
        Address address = new Address(Locale.ROOT);
        address.setLocality(name);
        address.setAddressLine(0, addressLine);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        PLACES.add(address);
    }

    @Resetter
    public static void reset() {
        PLACES.clear();
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address place : PLACES) {
            if (found.size() < maxResults && place.getLocality().equalsIgnoreCase(locationName.trim())) {
                found.add(place);
            }
        }
        return found;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address place : PLACES) {
            if (found.size() < maxResults && Math.abs(place.getLatitude() - latitude) < 0.01
                    && Math.abs(place.getLongitude() - longitude) < 0.01) {
                found.add(place);
            }
        }
        return found;
    }
}
