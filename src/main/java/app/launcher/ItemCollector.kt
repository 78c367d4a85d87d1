package app.launcher

import kotlinx.coroutines.flow.FlowCollector

/** Collects the items a flow gives into a list (replacing what it held), for the search item to show. */
class ItemCollector(
    @JvmField val items: MutableList<LauncherItem>,
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        items.clear()
        if (value is Collection<*>) {
            value.forEach { if (it is LauncherItem) items.add(it) }
        }
    }
}
