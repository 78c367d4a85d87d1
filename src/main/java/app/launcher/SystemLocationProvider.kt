package app.launcher

import android.content.Context
import android.location.Location
import android.location.LocationManager
import dralalio.launcher.weather.location.NoLocationException
import java.lang.ref.WeakReference

/** The device's location from the system's location service: the newest last-known fix of its enabled providers. */
class SystemLocationProvider(private val context: Context) : LocationProvider2 {
    private val locationManager: LocationManager
        get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override suspend fun availableLocation(reference: WeakReference<*>): Location? {
        val manager = locationManager
        return manager.getProviders(true)
            .mapNotNull { provider -> runCatching { manager.getLastKnownLocation(provider) }.getOrNull() }
            .maxByOrNull { it.time }
    }

    override fun isLocationEnabled(): Boolean = locationManager.isLocationEnabled

    override suspend fun checkLocationSettings(reference: WeakReference<*>, retry: Boolean) {
        if (!isLocationEnabled()) throw NoLocationException(1, "location is turned off", null)
    }
}
