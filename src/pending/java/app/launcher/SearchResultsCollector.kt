package app.launcher

import dralalio.launcher.R

/** Search collector: filters the grouped entries by the query and emits the resulting rows */
class SearchResultsCollector(
    private val state: PathEditViewModel,
    private val query: String,
) {
    suspend fun invokeSuspend(collector: SuspendAction) {
        val s = state
        val q = query
        if (q.isEmpty() || '/' !in q) {
            collector.emit(emptyList())
            return
        }
        // Emit header + search row immediately
        collector.emit(listOf(s.headerItem.value, s.searchItem))

        // Populate all items into the map on first filtered search
        if (s.state.isEmpty()) {
            for (items in s.groups.values) {
                for (it in items) s.state[it] = s.createRow(it, false)
            }
        }

        // Strip prefix, lowercase, remove chars matched by the filter pattern
        val filter = q.substring(1).lowercase()
            .replace(SearchFilter.PATTERN, "")
        val matching = s.groups.mapNotNull { (cat, items) ->
            val matched = items.filter { it.title.startsWith(filter) }
            if (matched.isEmpty()) null else cat to matched
        }.toMap()

        val total = matching.values.sumOf { it.size }
        val result = mutableListOf<Any>()
        if (total != 0) {
            result += s.headerItem.value
            for ((cat, items) in matching) {
                result += CommandHolder(SectionHeaderItem(titleRes = cat.title))
                for (entry in items) {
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
                            result += requireNotNull(s.state[entry])
                    }
                }
            }
        }
        collector.emit(result.toList())
    }
}
