package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Adds and removes the widgets of a feed (the home page's widget stack, a pop-up's widgets). */
class ActionPolicy(@JvmField val binder: WidgetBinder, @JvmField val context: Context) : ActionRepository() {

    /** Opens the widget picker for the feed of widgets as a page of the home list; true once it shows. */
    fun allows(request: Any?, widgetMode: Boolean): Boolean =
        koinInstance().get<AssistantConfig>().transitionTo(WidgetPickerPage(request as FilteredRequest, this, widgetMode))

    /**
     * Once the user confirms ([RemoveWidgetAction] 1), the widget leaves the item store and the Widget table
     * ([RemoveWidgetAction] 0), the feeds that hold it, and its id is freed; true once it is gone.
     */
    suspend fun confirm(widget: WidgetHolder): Boolean {
        val item = widget as AppWidgetItem
        if (DialogHelper2.show(koinInstance().get<AppHost>(), RemoveWidgetAction(item, 1)).await() != DialogResult.POSITIVE) return false
        @Suppress("UNCHECKED_CAST")
        val transaction = binder.saveWidgets(listOf(item), WidgetBatchAction { store, widgets ->
            TransactionManager(store).apply {
                for (removed in widgets) RemoveWidgetAction(removed, 0).invoke(this)
                for (key in pendingWrites as Set<ItemKey>) {
                    store.database.writableDatabase.delete("Widget", "id = ?", arrayOf<Any>(key.id))
                }
            }
        }) as TransactionManager
        withContext(Dispatchers.Main) {
            for (listener in transaction.session.packageChangeListeners) {
                listener.onPackagesChanged(emptySet<Any>(), emptySet<Any>(), transaction.dirtyItems)
            }
        }
        binder.deleteWidgetId(item.widgetId)
        return true
    }
}
