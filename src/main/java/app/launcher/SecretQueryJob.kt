/*
 * Passes its query and optional limit to the deep link handler's router through
 * executeWithConfirmation; the received scope is unused.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class SecretQueryJob(
    val deepLinkHandler: DeepLinkHandler,
    val query: String,
    val limit: Int?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        deepLinkHandler.router.value.executeWithConfirmation(query, limit)
    }
}
