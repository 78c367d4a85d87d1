package app.launcher

import dralalio.launcher.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Search collector: filters the grouped entries by the query and emits the resulting rows */
class SearchResultsCollector(
    private val state: PathEditViewModel,
    private val query: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    // The form Java callers use (a flow block, with its continuation).
    constructor(state: PathEditViewModel, query: String, continuation: Continuation<*>?) : this(state, query)

    override suspend fun invoke(collector: FlowCollector<Any?>) = invokeSuspend(collector)

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(collector: FlowCollector<Any?>) {
        val s = state
        val q = query
        // The path search's rows by path, and its paths by group
        val rows = s.state as MutableMap<PathItem, Any>
        val groups = s.groups as Map<PathGroup, List<PathItem>>
        // An empty query, or one without '/', emits an empty list before the header and stops.
        if (q.isEmpty() || '/' !in q) {
            collector.emit(emptyList<Any>())
            return
        }
        // Emit header + search row immediately
        collector.emit(listOf(s.lazy.value, s.context))

        // Populate all items into the map on first filtered search
        if (rows.isEmpty()) {
            // The cache gets a collapsed row for every item of every group, so the lookup below
            // succeeds when the map started empty.
            for (items in groups.values) {
                for (it in items) rows[it] = s.createRow(it, false)
            }
        }

        // Strip prefix, lowercase, remove chars matched by the filter pattern
        val filter = q.substring(1).lowercase()
            .replace(SearchFilter.PATTERN, "")
        // Groups with no title starting with the filter are left out, so no empty group header is
        // emitted.
        val matching = groups.mapNotNull { (cat, items) ->
            val matched = items.filter { it.title.startsWith(filter) }
            if (matched.isEmpty()) null else cat to matched
        }.toMap()

        val total = matching.values.sumOf { it.size }
        val result = mutableListOf<Any>()
        if (total != 0) {
            result += s.lazy.value
            for ((cat, items) in matching) {
                result += CommandHolder(CommandData(titleRes = cat.title))
                for (entry in items) {
                    // With 1 match you get the expanded row plus Share and Create shortcut
                    // actions. With 2 to 5 you get fresh expanded rows. With more you get cached
                    // collapsed rows.
                    when {
                        total == 1 -> {
                            result += s.createRow(entry, true)
                            result += ActionItemFactory.newEntry(
                                dispatcher = s.dispatcher, label = "Share",
                                iconRes = R.drawable.ic_ip_act_share,
                                action = ClickAction(s, entry, 2)
                            )
                            result += ActionItemFactory.newEntry(
                                dispatcher = s.dispatcher, label = "Create shortcut",
                                iconRes = R.drawable.ic_ip_act_link_diagonal,
                                action = ClickAction(s, entry)
                            )
                        }
                        total <= 5 -> result += s.createRow(entry, true)
                        else ->
                            result += requireNotNull(rows[entry])
                    }
                }
            }
        }
        // If nothing matched, this emits an empty list after the header.
        collector.emit(result.toList())
    }
}
