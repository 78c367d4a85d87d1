/*
 * Reloads one entry from the history store by packageName.key. If a value is stored, it clears the
 * store and resets the icon with an OptionsCollector that wraps the value. Otherwise it dispatches
 * a LambdaDispatcher with 10 through ContentQuery.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PackageReloadCoroutine(
    private val store: SearchItem,
    private val packageName: CategoryItem
) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(store: SearchItem, packageName: CategoryItem, continuation: Continuation<*>?) : this(store, packageName)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        (store.historyStore.loadValue(packageName.key))?.also {
            store.onClear()
            val holder = OptionsCollector(it as ActionDescriptor, null)
            (store.stringSource as launcher.DataFetcher).resetIcon(store.itemData, holder, false)
        } ?: ContentQuery.dispatch(store.analytics, LambdaDispatcher(10, packageName))
    }
}
