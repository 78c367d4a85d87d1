/*
 * Coroutine block that logs a pref_share event under the owner's category, then loads the owner's
 * share state.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class PrefShareContinuation(
    private val owner: ShareHost
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Analytics2.logEvent(owner.category, "pref_share")
        owner.shareState.loadState()
    }
}
