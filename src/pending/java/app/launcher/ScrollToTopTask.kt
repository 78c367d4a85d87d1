package app.launcher

import kotlinx.coroutines.delay

private suspend fun WidgetController.scrollToTop() {
    // Short pause before scrolling back to the top
    delay(100)
    (voteListener as ActivityResultBridge).sessionEvents.tryEmit(ScrollAction.SMOOTH_SCROLL_TO_TOP)
}
