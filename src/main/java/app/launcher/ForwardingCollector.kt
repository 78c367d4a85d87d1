package app.launcher

import kotlinx.coroutines.channels.SendChannel

/** Passes every value on: to another collector (kind 0), or into a channel (kind 8). */
class ForwardingCollector(@JvmField val kind: Int, private val target: Any?) : SuspendAction {
    override suspend fun invoke(value: Any?): Any? {
        when (target) {
            is SendChannel<*> -> @Suppress("UNCHECKED_CAST") (target as SendChannel<Any?>).send(value)
            is SuspendAction -> target.emit(value)
        }
        return Unit
    }
}
