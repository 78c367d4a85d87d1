/*
 * Merges the update flows of every item matching the filter, drops consecutive equal values and
 * feeds the rest through a FilterCollector into the sink.
 */
package app.launcher

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun LauncherViewModel.filterItems(
    filter: Filter,
    sink: ResultSink,
) {
    val flows = items.filter { it.matches(filter) }
        .map { it.updates() }

    MergedFlow(1, flows.toList().toTypedArray())
        .distinctUntilChanged()
        .collect(FilterCollector(sink, 0, filter))
}
