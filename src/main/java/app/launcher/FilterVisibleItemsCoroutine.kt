/*
 * Collects the non-hidden items to display: store items are added only when evaluate returns
 * FALLBACK, and extra items that are ColorItems are appended after them.
 */
package app.launcher

class FilterVisibleItemsCoroutine(private val manager: FilterPredicate) {

    suspend fun execute(): List<ColorItem> {
        val availableItems = mutableListOf<ColorItem>()
        manager.itemStore.items.forEach { item ->
            if (!item.isHidden) {
                if (manager.evaluate(item) == ListingMode.FALLBACK) availableItems.add(item)
            }
        }
        // Extra items skip the evaluate check.
        manager.itemStore.extraItems.filterIsInstance<ColorItem>().forEach { item ->
            if (!item.isHidden) availableItems.add(item)
        }
        return availableItems
    }
}
