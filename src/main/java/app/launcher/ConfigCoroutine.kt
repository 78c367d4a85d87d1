package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The options' "remove widget", as a coroutine block: once the user confirms ([RemoveWidgetAction] 1), the widget
 * leaves the item store and the Widget table ([RemoveWidgetAction] 0), the feeds that hold it, and its id is freed.
 */
internal class ConfigCoroutine(private val owner: AppEnvironment) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(owner: AppEnvironment, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        val widget = owner.item as AppWidgetItem
        if (DialogHelper2.show(owner.appHost, RemoveWidgetAction(widget, 1)).await() != DialogResult.POSITIVE) return
        @Suppress("UNCHECKED_CAST")
        val removed = owner.widgetHost.saveWidgets(listOf(widget), WidgetBatchAction { store, widgets ->
            val transaction = TransactionManager(store)
            for (item in widgets) RemoveWidgetAction(item, 0).invoke(transaction)
            for (key in transaction.pendingWrites as Set<ItemKey>) {
                store.database.writableDatabase.delete("Widget", "id = ?", arrayOf<Any>(key.id))
            }
            transaction.dirtyItems
        }) as Set<LauncherItem>
        withContext(Dispatchers.Main) {
            for (listener in owner.folderStore.packageChangeListeners) listener.onPackagesChanged(emptySet<Any>(), emptySet<Any>(), removed)
        }
        owner.widgetHost.deleteWidgetId(widget.widgetId)
    }
}
