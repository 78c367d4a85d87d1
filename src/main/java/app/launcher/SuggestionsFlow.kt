package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A cold flow of suggestion lists produced by a suspend block that emits into the collector (as flow { } does). */
class SuggestionsFlow(private val block: Function2<FlowCollector<Any?>, Continuation<Unit>, Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        (block as suspend (FlowCollector<Any?>) -> Unit).invoke(collector)
    }
}
