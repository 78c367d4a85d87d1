package app.launcher

import android.location.Location
import java.lang.ref.WeakReference

/** Finds the device's location for the weather: the last known one through the given activity, and its settings. */
interface LocationProvider2 {
    /** The location the device has now, asked through the activity the reference holds; null when there is none. */
    suspend fun availableLocation(reference: WeakReference<*>): Location?

    /** Whether location is turned on in the system settings. */
    fun isLocationEnabled(): Boolean

    /** Checks that the location settings allow a request, asking the user to change them where they do not. */
    suspend fun checkLocationSettings(reference: WeakReference<*>, retry: Boolean)
}
