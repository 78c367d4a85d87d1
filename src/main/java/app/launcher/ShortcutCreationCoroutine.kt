package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The options' "add to favorites" of a shortcut or folder, as a coroutine block: the item goes into the favorites
 * and the favorites editor opens.
 */
internal class ShortcutCreationCoroutine(private val owner: AppEnvironment) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(owner: AppEnvironment, continuation: Continuation<*>?) : this(owner)

    /**
     * The item goes into the root feed and pending is cleared before the favorites editor opens.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.feedStore.rootFeed.add(owner.item)
        owner.suspendOwner.pending = null
        editFavorites(owner.assistantConfig)
    }
}
