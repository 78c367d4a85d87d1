package app.launcher

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings

import androidx.core.content.ContextCompat

import dralalio.launcher.weather.location.ExpectedNoLocationException
import dralalio.launcher.weather.location.NoLocationException

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import java.lang.ref.WeakReference
import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Supplies device locations and addresses through Google Play services' fused client or the
 * framework LocationManager. It also checks location settings and can show the system dialog that
 * asks the user to change them.
 */
internal class LocationFetcher2(
    val context: Context,
    val resultHandler: ActivityRef
) : LocationProvider2 {

    /**
     * Reads the client's cached last location without requesting a new fix, so the result may be
     * null when no location is cached. A SecurityException thrown while starting the task is
     * rethrown as NoLocationException with code 1.
     */
    suspend fun requestSingleUpdate(client: FusedLocationProviderClient): Location? =
        suspendCancellableCoroutine { continuation ->
            try {
                val task = client.lastLocation
                task.addOnSuccessListener { location -> continuation.resume(location) }
                task.addOnFailureListener { error -> continuation.resumeWithException(error) }
            } catch (e: SecurityException) {
                continuation.resumeWithException(NoLocationException(1, null, e))
            }
        }

    suspend fun awaitLocation(client: FusedLocationProviderClient, highAccuracy: Boolean): Location {
        // Waits at most 16 seconds. On timeout, withTimeoutOrNull cancels the inner coroutine,
        // which runs the invokeOnCancellation handler below and unregisters the callback.
        val location = withTimeoutOrNull(16000L) {
            suspendCancellableCoroutine<Location?> { continuation ->
                val priority = if (highAccuracy) {
                    LocationRequest.PRIORITY_HIGH_ACCURACY
                } else {
                    LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                }
                // Asks for exactly one update. A one-second interval means the first fix is
                // delivered as soon as it arrives.
                val request = LocationRequest.create().setPriority(priority).setInterval(1000L).setNumUpdates(1)
                val callback = object : LocationCallback() {
                    override fun onLocationResult(result: LocationResult) {
                        // Unregisters right away so that no later result reaches this callback.
                        // The isActive check stops it from resuming a continuation that the
                        // timeout has already cancelled.
                        client.removeLocationUpdates(this)
                        if (continuation.isActive) {
                            continuation.resume(result.lastLocation)
                        }
                    }
                }
                // Registered before the request starts, so updates are removed even if
                // cancellation happens immediately.
                continuation.invokeOnCancellation { client.removeLocationUpdates(callback) }
                client.requestLocationUpdates(request, callback, Looper.getMainLooper())
            }
        }
        // A null result from the timeout becomes NoLocationException code 2 with the message
        // "Timeout". Callers such as availableLocation catch this to fall back.
        return location ?: throw NoLocationException(2, "Timeout", null)
    }

    /**
     * Does reverse geocoding to get the address of the given point
     */
    fun getPlace(point: GeoPoint): Place {
        val latitude = point.latitude
        val longitude = point.longitude
        var address: Address? = null
        // When no geocoder backend is present, the Place is built with a null address instead of
        // failing.
        if (Geocoder.isPresent()) {
            val geocoder = Geocoder(context, Locale.getDefault())
            try {
                // Asks for a single match, so only the first address is kept. Any exception, such
                // as a network or I/O error, also leaves the address null.
                val addresses = geocoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)
                if (addresses != null) {
                    address = addresses.firstOrNull()
                }
            } catch (e: Exception) {
                // Ignore
            }
        }
        return Place(point, address)
    }

    /**
     * Uses the platform LocationManager instead of Play services. A missing manager or a disabled
     * provider fails with code 2 before any listener is registered.
     */
    suspend fun locationFromManager(): Location {
        val manager = ContextCompat.getSystemService(context, LocationManager::class.java)
            ?: throw NoLocationException(2, "Location manager not available", null)
        val provider = if (Platform.hasFusedProvider) "fused" else "gps"
        if (!manager.isProviderEnabled(provider)) {
            throw NoLocationException(2, "Location provider disabled", null)
        }
        val location = withTimeoutOrNull(30000L) {
            suspendCancellableCoroutine<Location?> { continuation ->
                val listener = object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        manager.removeUpdates(this)
                        if (continuation.isActive) {
                            continuation.resume(location)
                        }
                    }
                }
                continuation.invokeOnCancellation { manager.removeUpdates(listener) }
                // A minimum time of zero and a minimum distance of zero deliver the first fix at
                // once. The listener then removes itself, and the 30-second timeout removes it if
                // no fix arrives.
                manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
            }
        }
        return location ?: throw NoLocationException(2, "Timeout", null)
    }

    /**
     * The activity is held weakly. If it is already gone, the call fails with code 2 before any
     * settings check.
     */
    override suspend fun availableLocation(reference: WeakReference<*>): Location? {
        val activity = reference.get() as HostActivity?
            ?: throw NoLocationException(2, "fused client not available", null)
        val client = LocationServices.getFusedLocationProviderClient(activity)
        // With retry set to true, this may show the settings resolution dialog and suspend until
        // the user answers. It throws if the settings still are not satisfied.
        checkLocationSettings(reference, true)
        return try {
            // Requests a fresh fix at balanced-power priority first. If that fails with
            // NoLocationException, for example the 16-second timeout, the cached last location is
            // returned instead, possibly null.
            awaitLocation(client, false)
        } catch (e: NoLocationException) {
            requestSingleUpdate(client)
        }
    }

    override fun isLocationEnabled(): Boolean {
        return if (Platform.hasLocationEnabledApi) {
            // LocationManager.isLocationEnabled() is available only if the API version is >= 28
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            locationManager?.isLocationEnabled ?: false
        } else {
            // Before API 28, the secure LOCATION_MODE setting is read. It defaults to
            // LOCATION_MODE_OFF, so a missing value counts as disabled.
            val mode: Int =
                Settings.Secure.getInt(
                    context.contentResolver,
                    Settings.Secure.LOCATION_MODE,
                    Settings.Secure.LOCATION_MODE_OFF
                )
            mode != Settings.Secure.LOCATION_MODE_OFF
        }
    }

    override suspend fun checkLocationSettings(
        reference: WeakReference<*>,
        retry: Boolean
    ) {
        val request = LocationRequest.create().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
            .setInterval(1000L)
            .setNumUpdates(1)
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(request)
            .build()

        // Resumes with the failure of the settings check, or null if the settings are fine
        val exception: Exception? = suspendCancellableCoroutine { continuation ->
            val activity = reference.get() as HostActivity?
            if (activity == null) {
                // Resumes with the exception instead of throwing it. The exception then takes the
                // non-resolvable path below and surfaces as NoLocationException code 1.
                continuation.resume(NullPointerException("activity null"))
            } else {
                LocationServices.getSettingsClient(activity)
                    .checkLocationSettings(settingsRequest)
                    .addOnSuccessListener { continuation.resume(null) }
                    .addOnFailureListener(activity) { error -> continuation.resume(error) }
            }
        }

        // A null result means the settings already satisfy the request, so there is nothing to
        // resolve.
        if (exception == null) {
            return
        }

        // Check if exception requires resolution
        if (exception !is ResolvableApiException) {
            throw NoLocationException(1, null, exception)
        }
        if (!retry) {
            // This is reached on the second pass, after the user has answered the dialog. Throwing
            // here means at most one resolution dialog is shown per call.
            throw ExpectedNoLocationException(1, null, exception)
        }
        val activity = reference.get() as HostActivity?
            ?: throw NoLocationException(1, null, NullPointerException("activity null"))
        // Shows the system dialog. The outcome is delivered to the activity under
        // RESOLUTION_REQUEST_CODE.
        exception.startResolutionForResult(activity, RESOLUTION_REQUEST_CODE)

        // Suspends until the bridge reports a result for the same request code. A null result is
        // treated as a timeout with code 2.
        if ((resultHandler as ActivityResultBridge).awaitResult(RESOLUTION_REQUEST_CODE) == null) {
            throw NoLocationException(2, "waiting for result timed out", null)
        }
        // Check the settings once more after the user answered the resolution dialog
        checkLocationSettings(reference, false)
    }

    companion object {
        /**
         * The dialog launch and awaitResult must use this same value so the activity result
         * reaches the waiting call.
         */
        private const val RESOLUTION_REQUEST_CODE = 5403
    }
}
