/*
 * Polls the provider's list up to ten times, 200 ms apart, for a ContainerItem that wraps the
 * given item. When it finds one, it scrolls to that item using lastSection as the offset; if none
 * ever appears, it does not scroll.
 */
package app.launcher

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay

private suspend fun ScrollToItemContinuation(
    provider: ListProvider,
    recyclerHolder: ScrollbarController,
    item: LauncherItem,
) {
    var previous: List<ListItem>? = null
    for (i in 0 until 10) {
        val items = provider.getItems() as List<ListItem>
        // An unchanged list is not searched again. The first pass always searches because previous
        // starts as null.
        if (items != previous) {
            previous = items
            val index = items.indexOfFirst { it is ContainerItem && it.item == item }
            if (index >= 0) {
                val offset = recyclerHolder.lastSection
                val layoutManager =
                    recyclerHolder
                        .controller
                        .recyclerView
                        .layoutManager as? LinearLayoutManager
                // A layout manager other than LinearLayoutManager is skipped, yet the loop still
                // returns.
                layoutManager?.scrollToPositionWithOffset(index, offset)
                return
            }
        }
        delay(200L)
    }
}
