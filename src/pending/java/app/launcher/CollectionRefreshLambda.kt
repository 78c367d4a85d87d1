/*
 * Suspend callable that, in any coroutine scope, hands its stored collection to the dispatcher's
 * refresh.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class CollectionRefreshLambda(
    private val dispatcher: Dispatcher2,
    private val items: Collection<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dispatcher.refresh(items)
    }
}
