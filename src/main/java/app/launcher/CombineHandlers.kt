package app.launcher

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Collects all handlers at once; each time one of them gives a value (once all gave one), the transform gets the
 * latest value of each, in the array [arrayFactory] makes.
 */
suspend fun combineHandlers(
    arrayFactory: () -> Array<Any?>,
    transform: CombineTransform,
    collector: SuspendAction,
    handlers: Array<SuspendHandler>,
) = coroutineScope {
    val updates = Channel<Pair<Int, Any?>>(Channel.UNLIMITED)
    val jobs = handlers.mapIndexed { index, handler ->
        launch {
            handler.collect(object : SuspendAction {
                override suspend fun invoke(value: Any?): Any? {
                    updates.send(index to value)
                    return Unit
                }
            })
        }
    }
    launch {
        jobs.forEach { it.join() }
        updates.close()
    }
    val latest = arrayFactory()
    val seen = BooleanArray(handlers.size)
    var remaining = handlers.size
    for ((index, value) in updates) {
        if (!seen[index]) {
            seen[index] = true
            remaining--
        }
        latest[index] = value
        if (remaining == 0) {
            transform.transform(collector, latest.copyOf())
        }
    }
}
