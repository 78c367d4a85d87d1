/*
 * Suspend lambda that, when run in a coroutine, takes the activity from the holder and has the
 * icon adapter load icons for it.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class SuggestionsFetchContinuation(
    val suggestionSource: IconListAdapter,
    val scope: CoroutineScopeHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val activity = scope.activity
        suggestionSource.loadIcons(activity)
    }
}
