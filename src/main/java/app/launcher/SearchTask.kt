package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The search page's search for one query: shows the merged rows of its providers as they come. */
class SearchTask(
    private val fragment: SearchFragment,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a launch block, with its continuation).
    constructor(fragment: SearchFragment, query: String, continuation: Continuation<*>?) : this(fragment, query)

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.queryHandler.updateQuery(query).collect { rows ->
            fragment.appList = rows
            @Suppress("UNCHECKED_CAST")
            fragment.items = rows as List<ListItem>
            if (fragment.isActive) fragment.assistant.setItems(rows, false)
        }
    }
}
