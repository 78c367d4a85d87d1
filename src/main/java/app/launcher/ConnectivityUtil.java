/*
 * Static helper that returns the active network reported by the given ConnectivityManager.
 */
package app.launcher;

import android.net.ConnectivityManager;
import android.net.Network;

public abstract class ConnectivityUtil {

    public static final Network activeNetwork(ConnectivityManager connectivityManager) {
        return connectivityManager.getActiveNetwork();
    }
}
