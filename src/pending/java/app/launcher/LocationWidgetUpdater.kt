/*
 * Gives a location client only when location is enabled, coarse location permission is granted,
 * and the clock calendar data loads on the IO dispatcher. Otherwise it returns null.
 */
package app.launcher

import android.Manifest
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationWidgetUpdater(
    private val repository: WeatherRepository,
    private val context: Context
) {
    suspend fun refresh(): FusedLocationClient? {
        if (!repository.geocoder.isLocationEnabled() ||
            !repository.timeProvider.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return null
        }

        // The IO load runs only after both cheap checks pass.
        val hasValidData = withContext(Dispatchers.IO) {
            loadClockCalendar(context)
        }
        if (!hasValidData) return null

        return FusedLocationClient(
            context,
            null,
            FusedLocationClient.DEFAULT_FLAGS,
            LocationPriority.DEFAULT,
            UpdatePolicy.DEFAULT
        )
    }
}
