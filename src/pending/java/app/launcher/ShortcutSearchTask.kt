package app.launcher

import kotlinx.coroutines.flow.FlowCollector

suspend fun ShortcutSearchTask(
    repository: ShortcutRepository,
    query: String,
    emit: FlowCollector<List<ShortcutEntry>>
) {
    val results = repository.sesameClient.search(query)
    val items = results
            ?.quickSearchResults
            ?.take(3)
            ?.mapNotNull { shortcut ->
                repository.active.toItem(shortcut)?.let {
                    val settings = repository.settings
                    ShortcutEntry(repository.engine, it, settings.primary, settings.secondary, settings.tertiary)
                }
            }

    emit.emit(items ?: emptyList())
}
