/*
 * Applies the holder's keyed stack result: while the scope stays active, items are loaded and
 * bound to any pending screen, then listener and transition state are recorded.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun batchProcessor(element: CoroutineScope, state: ScreenStackHolder) {
    val result = state.keyedStack()
    if (!element.isActive) return
    val enqueue = result.items
    if (state.hasPendingScreen()) {
        val loaded = state.currentScreen().itemList.loadItems(enqueue)
        // The scope may have been cancelled while the items were loading
        if (!element.isActive) return
        // Checked again because the pending screen may change during the suspending load.
        if (state.hasPendingScreen()) {
            state.currentScreen().itemList.bind(enqueue, loaded)
            state.screenHost.refreshScreen(state)
        }
    }
    state.currentScreenListener = enqueue
    state.isTransitioning = result.isTransitioning
    state.pagerAdapter()
    // Cleared only after every value above has been read from result.
    state.keyedStack = null
}
