package app.launcher

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes [continuation] on [looper]'s thread once the device is connected again, and stops listening then. */
internal class AwaitNetworkCallback(
    private val monitor: ConnectivityNetworkMonitor,
    looper: Looper,
    private val continuation: CancellableContinuation<Unit>,
) : ConnectivityManager.NetworkCallback() {
    private val handler = Handler(looper)

    override fun onAvailable(network: Network) {
        handler.post {
            if (continuation.isActive && monitor.isConnected()) {
                monitor.connectivityManager.unregisterNetworkCallback(this)
                continuation.resume(Unit)
            }
        }
    }
}
