package app.launcher

/** A page that handles a search started from one of its items; whether it did. */
interface ItemSearchHandler {
    fun handleSearch(item: SearchItem, query: CharSequence): Boolean
}
