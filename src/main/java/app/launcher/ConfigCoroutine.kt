package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The options' "remove widget", as a coroutine block: the widget leaves the home screen (its row in the Widget table,
 * its item in the store and its id with the widget host).
 */
internal class ConfigCoroutine(private val owner: AppEnvironment) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(owner: AppEnvironment, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        val widget = owner.item as AppWidgetItem
        owner.widgetHost.saveWidgets(listOf(widget), WidgetBatchAction { store, widgets ->
            for (item in widgets) {
                store.database.writableDatabase.delete("Widget", "id = ?", arrayOf<Any>(item.itemKey.id))
                store.removeCustomItem(item.itemKey.id)
            }
            store.invalidateCache()
        })
        owner.widgetHost.deleteWidgetId(widget.widgetId)
    }
}
