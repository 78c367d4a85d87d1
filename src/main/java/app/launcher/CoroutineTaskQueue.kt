package app.launcher

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Events posted from any thread, handled one after another by whoever collects [events]. */
class CoroutineTaskQueue {
    private val queue = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val events: SharedFlow<Any> get() = queue

    fun post(event: Any) {
        queue.tryEmit(event)
    }
}
