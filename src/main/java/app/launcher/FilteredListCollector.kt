package app.launcher

internal suspend fun FilterPredicate.FilteredListCollector(): MutableList<ColorItem> {
    val filteredItems = mutableListOf<ColorItem>()
    for (item in itemStore.items) {
        // Pinned items are always kept; the others only when not listed individually
        if ((item as ColorItem).isPinned() || evaluate(item) != ListingMode.INDIVIDUAL) {
            filteredItems += item
        }
    }
    // Extra items are appended unfiltered, after the filtered ones. Non-ColorItem entries are
    // dropped.
    @Suppress("UNCHECKED_CAST")
    filteredItems.addAll(itemStore.extraItems.filterIsInstance<ColorItem>())
    return filteredItems
}
