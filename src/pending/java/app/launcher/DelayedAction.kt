/*
 * Waits 300 milliseconds, then passes the controller to ScrollCallback.fire.
 */
package app.launcher

import kotlinx.coroutines.delay

suspend fun delayedAction(
    controller: ScrollCallback
) {
    delay(300)
    ScrollCallback.fire(controller)
}
