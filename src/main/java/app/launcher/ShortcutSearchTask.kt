/*
 * Searches for the query and emits suggestion items for up to three quick results, or an empty
 * list if the search returns null.
 */
package app.launcher

import kotlinx.coroutines.flow.FlowCollector

suspend fun ShortcutSearchTask(
    repository: ShortcutRepository,
    query: String,
    emit: FlowCollector<List<SearchSuggestionItem>>
) {
    val results = repository.sesameClient.search(query)
    val items = results
            ?.quickSearchResults
            ?.take(3)
            ?.mapNotNull { shortcut ->
                repository.active.resolve(shortcut)?.let {
                    val settings = repository.settings
                    SearchSuggestionItem(repository.active.context, it)
                }
            }

    emit.emit(items ?: emptyList())
}
