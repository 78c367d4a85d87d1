package app.launcher

import dralalio.launcher.notification.NotificationListener
import kotlinx.coroutines.suspendCancellableCoroutine

class MediaSessionCollector(val state: SessionHolder, val source: BatchSource) {

    suspend fun collect() {
        val controller = (state as SessionHolderImpl).session.controller
        // Suspends until one of the registered callbacks resumes the continuation
        suspendCancellableCoroutine<Unit> { signal ->
            val callbackRef = NotificationGroup()
            val notificationGroup = NotificationGroup()
            val callback = BatchObserverImpl(controller, callbackRef, notificationGroup, signal)
            callbackRef.callback = callback
            val mediaCallback = CallbackImpl(controller, callbackRef, notificationGroup, signal)
            notificationGroup.callback = mediaCallback
            controller.registerCallback(mediaCallback)
            NotificationListener.getInstance()?.sessionController?.callbackRef = callbackRef
                .callback as BatchObserverImpl
            signal.invokeOnCancellation {
                controller.unregisterCallback(notificationGroup.callback as CallbackImpl)
            }
        }
        val call = source.onStart()
        if (call.items.isNotEmpty()) {
            val loadedState =
                LoadedState(call, ListUtils.lastOrNull(call))
            source.setState(loadedState)
        } else {
            source.setState(CoroutineStateTag.Empty)
        }
    }
}
