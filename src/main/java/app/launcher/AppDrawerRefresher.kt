package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the icon pack's sections for the search page, then shows them (the page's loading row goes away).
suspend fun refreshAppDrawer(searchItem: SearchItem) {
    // The store is read on the IO dispatcher, and the sections are handed over on the caller's
    // context.
    val sections = withContext(Dispatchers.IO) { searchItem.historyStore.getStore().sections }
    searchItem.onSectionsLoaded(sections)
}
