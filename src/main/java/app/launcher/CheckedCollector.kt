package app.launcher

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * A collector that checks it is used where it was made (the flow must not emit from another coroutine) and is
 * not used after the block ended.
 */
class CheckedCollector(private val collector: SuspendAction, private val collectContext: CoroutineContext) : SuspendAction {
    private var released = false

    override suspend fun invoke(value: Any?): Any? {
        check(!released) { "Flow collector used after the flow completed" }
        val current = kotlin.coroutines.coroutineContext
        check(current[Job] == collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected"
        }
        collector.emit(value)
        return Unit
    }

    fun release() {
        released = true
    }
}
