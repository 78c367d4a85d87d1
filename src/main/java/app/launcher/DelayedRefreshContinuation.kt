/*
 * Waits one second on the calling coroutine, then calls the host's onStop.
 */
package app.launcher

import kotlinx.coroutines.delay

internal suspend fun delayedRefresh(host: RefreshHost) {
    delay(1000)
    host.onStop()
}
