/*
 * Suspends the caller until a network with internet capability is available, returning at once if
 * the monitor already reports a connection.
 */
package app.launcher

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Looper
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun AwaitNetworkCoroutine(networkStateMonitor: ConnectivityNetworkMonitor) {
    val mainLooper = Looper.getMainLooper()
    if (!networkStateMonitor.isConnected()) {
        suspendCancellableCoroutine<Unit> {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            val callback = AwaitNetworkCallback(networkStateMonitor, mainLooper, it)
            networkStateMonitor.connectivityManager.registerNetworkCallback(request, callback)
            // Cancelling the waiting coroutine unregisters the callback, so the request does not
            // stay registered once the caller gives up.
            it.invokeOnCancellation {
                networkStateMonitor.connectivityManager.unregisterNetworkCallback(callback)
            }
        }
    }
}
