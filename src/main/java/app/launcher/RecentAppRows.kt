package app.launcher

import common.AppListRepository
import common.Injection

/**
 * Passes Sesame's recent apps on as the search page shows apps: each app item's row of the app list, in the same
 * order; an app the list doesn't show (hidden by the user) is left out.
 */
class RecentAppRows(private val rows: SuspendAction, private val provider: ItemProvider) : SuspendAction {
    override suspend fun invoke(value: Any?): Any? {
        val scope = Injection.scopeOf(provider.context)
        val apps = scope.resolve(null, AppListRepository::class, null) as AppListRepository
        val mapper = scope.resolve(null, ItemMapper::class, null) as ItemMapper
        val found = (value as List<*>).mapNotNull { row ->
            ((row as? SearchHintItem)?.item as? ColorItem)?.let { apps.find(it.appKey()) }
        }
        rows.emit(found.mapIndexed { order, app ->
            mapper.map(AppShortcutItem(app, HomeItemKind.ALL_APPS, order.toLong(), HomeItem.VIEW_TYPE_APP))
        })
        return Unit
    }
}
