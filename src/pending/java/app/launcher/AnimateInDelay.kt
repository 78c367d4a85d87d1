package app.launcher

import kotlinx.coroutines.delay

suspend fun animateInDelay(holder: ImageItemView) {
    delay(150L)
    holder.animationPending = false
    holder.driver.setState(ImageLoadStage.ANIMATING_IN)
    holder.setState(holder.request.state)
}
