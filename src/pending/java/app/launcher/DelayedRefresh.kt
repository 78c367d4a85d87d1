/*
 * Waits the long or short delay, chosen by isLongDelay, then refreshes.
 */
package app.launcher

import kotlinx.coroutines.delay

suspend fun delayedRefresh(state: RefreshState) {
    val delay = if (state.isLongDelay) state.longDelay else state.shortDelay
    delay(delay)
    state.refresh()
}
