/*
 * Suspends until an asynchronous content request calls back, then resumes with its result resolved
 * through listContentInfo.
 */
package app.launcher

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

private suspend fun AppPresenter.loadAsyncItem(listConfig: ListConfig, listContentInfo: ListContentInfo, addItemScreenType: ScreenType?) =
    suspendCancellableCoroutine<Any?> { cont ->
        // prepare loading item
        val loadingItem: ContentRequest = AsyncContentRequest(contentSource, listConfig) { result ->
            cont.resume(listContentInfo.resolve(result))
        }
        loadingItem.enabled = false

        // Registered before updateState, so a cancellation at any later point removes the request
        // again.
        cont.invokeOnCancellation { remove(loadingItem) }
        updateState(loadingItem, addItemScreenType)
    }
