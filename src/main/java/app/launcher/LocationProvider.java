/*
 * Reads and writes weather settings held in SharedPreferences: the saved location, the unit system
 * and the weather language. Weather counts as enabled only when its preference and the dock's
 * state both allow it. The location is kept as latitude and longitude floats, with -1.0 as the
 * marker for no location. saveLocation writes that marker's replacement, clearLocation restores
 * the marker, and getSavedLocation reads it back. On construction the provider adds itself to a
 * LocaleChangeReceiver's listener list.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;

import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LocationProvider implements SuspendObserver, WeatherSettings, StatusProvider {
    public final Context context;
    public final Dock dock;
    public final SharedPreferences preferences;

    public LocationProvider(Context context, SharedPreferences sharedPreferences, ReceiverHost receiverHost, Dock dock) {
        this.context = context;
        this.preferences = sharedPreferences;
        this.dock = dock;
        LocaleChangeReceiver localeChangeReceiver = (LocaleChangeReceiver) receiverHost;
        // The cast fails if the host is any ReceiverHost other than a LocaleChangeReceiver.
        localeChangeReceiver.listeners.add(this);
    }

    public final boolean isWeatherEnabled() {
        // Both the preference, which defaults to false, and the dock's enabled state must be true.
        return this.preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false) && ((Dock) this.dock).getState().enabled;
    }

    public final GeoPoint getSavedLocation() {
        SharedPreferences sharedPreferences = this.preferences;
        float f = sharedPreferences.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", -1.0f);
        float f2 = sharedPreferences.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", -1.0f);
        // If either coordinate equals -1.0, there is no saved location; these are the values
        // clearLocation writes.
        if (f == -1.0f || f2 == -1.0f) {
            return null;
        }
        return new GeoPoint(f, f2);
    }

    public final void clearLocation() {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString("dralalio.launcher.key.WEATHER_LOCATION_NAME", null);
        edit.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", -1.0f);
        edit.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", -1.0f);
        // The timestamp is refreshed even on clear, so it records the last change.
        edit.putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", System.currentTimeMillis());
        edit.putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false);
        edit.apply();
    }

    public final boolean useMetricUnits() {
        // Countries that default to imperial units
        boolean z = !ModifierKt.contains(new String[]{"US", "LR", "MM"}, Locale.getDefault().getCountry());
        // A stored preference wins, and the locale only supplies the default: country "US" gives
        // false and "DE" gives true.
        return this.preferences.getBoolean("dralalio.launcher.key.USE_METRIC_UNITS", z);
    }

    public final void saveLocation(PreferenceKey preferenceKey, boolean z) {
        Address address = preferenceKey.address;
        // The name is null when no address was resolved, but the coordinates always come from the
        // key's point.
        String formatAddress = address != null ? Wrappers.formatAddress(address) : null;
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString("dralalio.launcher.key.WEATHER_LOCATION_NAME", formatAddress);
        GeoPoint geoPoint = preferenceKey.point;
        edit.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", geoPoint.latitude);
        edit.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", geoPoint.longitude);
        edit.putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", System.currentTimeMillis());
        edit.putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", z);
        edit.apply();
    }

    @Override // app.launcher.SuspendObserver
    public final Object clearLanguage(Continuation continuation) {
        SharedPreferences.Editor edit = this.preferences.edit();
        // Removing the key, rather than writing a value, makes later reads return their default.
        edit.remove("dralalio.launcher.key.WEATHER_LANGUAGE");
        edit.apply();
        return Unit.INSTANCE;
    }
}
