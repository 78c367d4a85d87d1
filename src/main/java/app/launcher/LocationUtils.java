/*
 * Static helper that tells whether an Android Location came from a mock provider.
 */
package app.launcher;

import android.location.Location;

public abstract class LocationUtils {

    public static boolean isMockLocation(Location location) {
        return location.isFromMockProvider();
    }
}
