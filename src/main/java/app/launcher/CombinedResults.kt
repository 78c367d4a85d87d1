package app.launcher

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The search page's rows: below the handler's padding row, the rows of each provider's results in the providers'
 * order, as each provider answers. A provider that has not answered yet, or failed, adds no rows; an item that an
 * earlier provider already shows as a hint row (the last result) gets no second hint row, and a hidden app none. On
 * a typed query ([kind] 1) the first search hint row is the one Enter opens.
 */
class CombinedResults(
    private val results: Array<Any?>,
    private val handler: SearchQueryHandler,
    private val kind: Int,
) : Flow<List<Any?>> {

    override suspend fun collect(collector: FlowCollector<List<Any?>>) {
        combine(results.map { rowsOf(it) }) { lists ->
            val rows = ItemList()
            rows.add(handler.cache)
            val hinted = HashSet<Long>()
            lists.forEach { list ->
                list.forEach {
                    val shown = it !is ItemLaunchCallback || it.app != null
                    if (shown && (it !is SearchHintItem || hinted.add(it.id))) rows.add(it)
                }
            }
            if (kind == 1) SearchQueryHandler.applyHotkeyDefault(rows)
            rows.toItemList()
        }.collect(collector)
    }

    private fun rowsOf(result: Any?): Flow<List<LaunchCallback>> {
        val values: Flow<Any?> = when (result) {
            is Flow<*> -> result
            is SuspendHandler -> flow {
                val rows = this
                result.collect(object : SuspendAction {
                    override suspend fun invoke(value: Any?): Any? {
                        rows.emit(value)
                        return Unit
                    }
                })
            }
            else -> flowOf(result)
        }
        return values
            .map { value -> (value as? List<*> ?: listOf(value)).filterIsInstance<LaunchCallback>() }
            .onStart { emit(emptyList()) }
            .catch { error ->
                Log.w("Search", "A search provider failed", error)
                emit(emptyList())
            }
    }
}
