package app.launcher

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The options' "add to app list" and "remove from app list" of a shortcut, as a coroutine block: the shortcut gets its
 * own pinned row in the Shortcut table, or its row goes.
 */
internal class DetailsCoroutine(
    private val owner: AppEnvironment,
    private val event: DetailsItemEvent,
) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(owner: AppEnvironment, event: DetailsItemEvent, continuation: Continuation<*>?) : this(owner, event)

    override suspend fun invoke(scope: CoroutineScope) {
        val item = owner.item as ContextProvider2
        val dependencies = koinInstance().get<FirstValue>()
        if (event.action == DetailsAction.SHORTCUT_REMOVE_FROM_APP_LIST) {
            ActionItems(dependencies.database).uninstall(item)
            return
        }
        val row = DbItem()
        row.packageName = item.packageName
        row.user = dependencies.profileManager.getSerialForUser(item.user)
        row.shortcutId = item.shortcutId
        row.launchIntents = item.intents.joinToString("\n") { it.toUri(Intent.URI_INTENT_SCHEME) }
        row.label = item.title.toString()
        row.type = item.type
        row.flags = 2
        withContext(Dispatchers.IO) { dependencies.database.itemDao().insert(row) }
    }
}
