package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Finds the places of the weather's location with the platform geocoder: the place at coordinates, places by name,
 * and the saved location and units from the weather's preferences. Without a geocoder (or network) nothing is found.
 */
public final class PlaceFinder implements Marker4, Geocoder, OsmFallbackSource {
    private final Context context;
    private final SharedPreferences preferences;

    public PlaceFinder(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    private android.location.Geocoder geocoder() {
        return android.location.Geocoder.isPresent() ? new android.location.Geocoder(context, Locale.getDefault()) : null;
    }

    @Override
    public PreferenceKey findPlace(LocationCoords coords) {
        return reverse(coords.latitude, coords.longitude);
    }

    @Override
    public PreferenceKey reverseGeocode(GeocoderLocation location) {
        return reverse(location.getLatitude(), location.getLongitude());
    }

    @SuppressWarnings("deprecation")
    private PreferenceKey reverse(double latitude, double longitude) {
        GeoPoint point = new GeoPoint(latitude, longitude);
        android.location.Geocoder geocoder = geocoder();
        Address address = null;
        if (geocoder != null) {
            try {
                List<Address> found = geocoder.getFromLocation(latitude, longitude, 1);
                if (found != null && !found.isEmpty()) {
                    address = found.get(0);
                }
            } catch (IOException | IllegalArgumentException e) {
                // No address: the point alone names the place.
            }
        }
        return new PreferenceKey(point, address);
    }

    @Override
    @SuppressWarnings("deprecation")
    public List<PreferenceKey> findPlaces(String text) {
        android.location.Geocoder geocoder = geocoder();
        if (geocoder == null || text == null || text.trim().isEmpty()) {
            return Collections.emptyList();
        }
        try {
            List<Address> found = geocoder.getFromLocationName(text.trim(), 5);
            if (found == null) {
                return Collections.emptyList();
            }
            List<PreferenceKey> places = new ArrayList<>(found.size());
            for (Address address : found) {
                if (address.hasLatitude() && address.hasLongitude()) {
                    places.add(new PreferenceKey(new GeoPoint(address.getLatitude(), address.getLongitude()), address));
                }
            }
            return places;
        } catch (IOException | IllegalArgumentException e) {
            return Collections.emptyList();
        }
    }

    @Override
    public String storedCoordinates() {
        float latitude = preferences.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", -1.0f);
        float longitude = preferences.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", -1.0f);
        if (latitude == -1.0f || longitude == -1.0f) {
            return "";
        }
        return latitude + " " + longitude;
    }

    @Override
    public boolean useCelsius() {
        // Countries that default to imperial units
        String country = Locale.getDefault().getCountry();
        boolean metricByDefault = !("US".equals(country) || "LR".equals(country) || "MM".equals(country));
        return preferences.getBoolean("dralalio.launcher.key.USE_METRIC_UNITS", metricByDefault);
    }
}
