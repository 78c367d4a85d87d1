package app.launcher

import common.Injection
import kotlinx.coroutines.flow.FlowCollector

suspend fun ShortcutActionTask(
    provider: ShortcutActionProvider,
    query: String,
    emit: FlowCollector<List<ItemLaunchCallback>>
) {
    val shortcut = provider.sesameClient.search(query)?.quickSearchResults?.firstOrNull()
    val services = Injection.scopeOf(provider.context).resolve(null, ServiceKey2::class, null) as ServiceKey2
    val rows = shortcut?.let { found ->
        found.actions.filter { it.category != "open" }.map {
            ItemLaunchCallback(provider.context, ShortcutActionItem(found, it, services, null), ShortcutHighlight.SE_HI_NONE, 1)
        }
    }
    emit.emit(rows.orEmpty())
}
