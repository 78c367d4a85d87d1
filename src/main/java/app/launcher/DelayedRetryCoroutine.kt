/*
 * Pauses 300 ms, saves font type 3, then restarts so the saved value is in place first.
 */
package app.launcher

import kotlinx.coroutines.delay

suspend fun DelayedRetryCoroutine(controller: FontManager) {
    delay(300)
    controller.saveFontType(3)
    controller.restartApp()
}
