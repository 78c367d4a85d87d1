package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The images of a preloading image list fade in after a short pause.
class AnimateInDelay(private val holder: ImageItemView) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(holder: ImageItemView, continuation: Continuation<*>?) : this(holder)

    override suspend fun invoke(scope: CoroutineScope) = animateInDelay(holder)
}

suspend fun animateInDelay(holder: ImageItemView) {
    // Waits 150 ms before marking the item loaded and starting the fade-in stage; if the scope is
    // cancelled, none of the three updates happen.
    delay(150L)
    holder.loading = false
    holder.adapter.setStage(ImageLoadStage.ANIMATING_IN)
    holder.preloaded = true
}
