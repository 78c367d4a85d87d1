package app.launcher

import android.location.Location
import dralalio.launcher.weather.location.NoLocationException
import java.lang.ref.WeakReference
import kotlinx.coroutines.withTimeoutOrNull

/** Finds the device's location for the weather: the last known one through the given activity, and its settings. */
interface LocationProvider2 {
    /** The location the device has now, asked through the activity the reference holds; null when there is none. */
    suspend fun availableLocation(reference: WeakReference<*>): Location?

    /** Whether location is turned on in the system settings. */
    fun isLocationEnabled(): Boolean

    /** Checks that the location settings allow a request, asking the user to change them where they do not. */
    suspend fun checkLocationSettings(reference: WeakReference<*>, retry: Boolean)

    /** One location asked through the requester (an activity); throws NoLocationException when there is none. */
    suspend fun requestSingleUpdate(requester: Any): Location =
        availableLocation(WeakReference(requester))
            ?: throw NoLocationException(2, "no location available", null)

    /** As [requestSingleUpdate], giving up after a while (longer when forced); throws NoLocationException then. */
    suspend fun getLocationWithTimeout(requester: Any, force: Boolean): Location =
        withTimeoutOrNull(if (force) 30_000L else 10_000L) { requestSingleUpdate(requester) }
            ?: throw NoLocationException(2, "location request timed out", null)
}
