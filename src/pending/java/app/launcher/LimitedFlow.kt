/*
 * Wraps a flow and collects it through a collector picked by mode: 0 uses SkippingCollector, and
 * any other value uses LimitingCollector. Each is given the limit and the downstream collector.
 */
package app.launcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class LimitedFlow<T>(
    private val flow: Flow<T>,
    private val limit: Int,
    private val mode: Int
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        when (mode) {
            0 -> flow.collect(SkippingCollector(WidgetBindOptions(), limit, collector))
            else -> {
                // Only an abort raised by this collection's own collector ends it quietly
                val owner = Object()
                try {
                    flow.collect(LimitingCollector(WidgetBindOptions(), limit, collector, owner))
                } catch (e: AbortFlowException) {
                    // The check is by identity, so an abort owned by another collection is
                    // rethrown for that collection to catch.
                    if (e.owner !== owner) throw e
                }
            }
        }
    }
}
