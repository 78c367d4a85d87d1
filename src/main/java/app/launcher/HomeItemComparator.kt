package app.launcher

/** The home page's order of its rows: by what they show, then by their place among the rows of that kind. */
class HomeItemComparator : Comparator<ListItem> {
    override fun compare(first: ListItem, second: ListItem): Int {
        val byKind = compareValues(first.kind(), second.kind())
        if (byKind != 0) return byKind
        val firstOrder = (first as? HomeItem)?.order ?: 0L
        val secondOrder = (second as? HomeItem)?.order ?: 0L
        return firstOrder.compareTo(secondOrder)
    }
}
