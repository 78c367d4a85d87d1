package app.launcher

internal suspend fun FilterPredicate.FilteredListCollector(): MutableList<ColorItem> {
    val filteredItems = mutableListOf<ColorItem>()
    for (item in store.items) {
        // Pinned items are always kept; the others only when not listed individually
        if ((item as ColorItem).isPinned() || accepts(item) != ListingMode.INDIVIDUAL) {
            filteredItems += item
        }
    }
    @Suppress("UNCHECKED_CAST")
    filteredItems.addAll(store.extraItems as Collection<ColorItem>)
    return filteredItems
}
