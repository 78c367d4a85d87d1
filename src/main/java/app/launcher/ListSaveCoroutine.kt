package app.launcher

import kotlinx.coroutines.withContext

/**
 * Loads the list on the IO dispatcher, then hands it to the holder with the
 * flag set to false.
 */
internal suspend fun ListHolder.saveList() {
    val list = withContext(DispatcherHolder.ioDispatcher) { loadItems() }
    // Runs back on the caller's dispatcher once withContext returns, not on IO.
    forEachNotification(list, false)
}
