package app.launcher;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

/** Checks of the device's settings that features depend on. */
public final class BundleSettings {
    private BundleSettings() {
    }

    /** Whether location is turned on in the system settings (a location request can succeed). */
    public static boolean execute(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return manager.isLocationEnabled();
        }
        return manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
