/*
 * Waits until a callback registered on the media controller resumes it, then starts the source and
 * publishes either a timed state or an empty state. The callback is also stored on the
 * notification listener's session controller, when a listener exists, and is unregistered if the
 * wait is cancelled.
 */
package app.launcher

import android.os.Handler
import android.os.Looper
import dralalio.launcher.notification.NotificationListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class MediaSessionCollector(
    val state: SessionState,
    val source: ClockSessionController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // The cast throws ClassCastException if the state is not a TrackingState.
        val controller = (state as TrackingState).controller
        // Suspends until one of the registered callbacks resumes the continuation
        suspendCancellableCoroutine<Unit> { signal ->
            val callback = BatchObserverImpl(controller, signal)
            // The handler posts the controller's callbacks to the main thread's looper.
            controller.registerCallback(callback, Handler(Looper.getMainLooper()))
            NotificationListener.instance?.sessionController?.callbackRef = callback
            signal.invokeOnCancellation {
                controller.unregisterCallback(callback)
            }
        }
        val call = source.onStart()
        // A start call with no items publishes the Empty tag instead of a timed state.
        if (call.items.isNotEmpty()) {
            val loadedState =
                TimedSource(call, call.playback())
            source.setState(loadedState)
        } else {
            source.setState(CoroutineStateTag.Empty)
        }
    }
}
