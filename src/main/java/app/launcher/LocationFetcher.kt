/*
 * Turns LocationManager.getCurrentLocation's callback into a suspending call that returns a single
 * location from the given provider, resumed through LocationCallbackAdapter.
 */
package app.launcher

import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationFetcher(
    val locationManager: LocationManager,
    val provider: String,
) {

    suspend fun fetch(): Location? {
        return suspendCancellableCoroutine { continuation ->
            val cancellationSignal = CancellationSignal()
            locationManager.getCurrentLocation(
                provider,
                cancellationSignal,
                ExecutorProvider.executorFor(DispatcherHolder.DEFAULT),
                LocationCallbackAdapter(continuation),
            )
            // Cancelling the coroutine cancels the signal passed to getCurrentLocation, which
            // stops the pending request.
            continuation.invokeOnCancellation { cancellationSignal.cancel() }
        }
    }
}
