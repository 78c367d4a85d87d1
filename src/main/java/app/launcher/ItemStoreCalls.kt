package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [block] on the item store (under its lock, off the main thread) and returns its result; [kind] numbers the
 * request (the store's loader's request kinds).
 */
suspend fun <T> Dispatcher.loadItems(kind: Int, block: (ItemStore) -> T): T {
    val store = this as ItemStore
    return withContext(Dispatchers.IO) { synchronized(store.lock) { block(store) } }
}
