/*
 * Runs one load through the dispatcher, optionally launched at construction, then hands the result
 * to onResult; subclasses supply load, which receives a TransactionManager wrapping the value the
 * dispatcher passes in.
 */
package app.launcher

import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class OnceLoader(
    start: Boolean,
    coroutineScope: CoroutineScope,
    private val scope: Dispatcher,
    private val database: Database,
    val limit: Int,
) {
    var loading: Boolean = false

    init {
        if (start) coroutineScope.launch { loadOnce() }
    }

    suspend fun loadOnce() {
        // A second call throws IllegalArgumentException, since this class never resets loading.
        require(loading.not())
        loading = true
        val result = scope.loadItems(limit) { load(TransactionManager(it)) }
        onResult(result)
    }

    abstract fun load(transactionManager: TransactionManager): Any?
    open fun onResult(result: Any?) {}
}
