/*
 * Suspends for one millisecond, then performs a press haptic on the container's root view when
 * requested.
 */
package app.launcher

import kotlinx.coroutines.delay

suspend fun Payload.showOverlayIfNeeded(container: ActivityContext, showOverlay: Boolean) {
    delay(1)

    if (showOverlay) {
        (hapticsManager as HapticFeedbackManager).performPressHaptic(container.rootView())
    }
}
