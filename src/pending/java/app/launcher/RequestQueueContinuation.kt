package app.launcher

import java.util.Objects
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Поток значений CacheLock: ставит билет в очередь и снимает его при закрытии потока.
 * Первый билет в очереди загружает значение и запускает отслеживание.
 */
fun CacheScope.requestQueueContinuation(): Flow<Any?> =
    callbackFlow {
        val ticket = QueueTicket(this@requestQueueContinuation, this)
        val cacheLockLocal = lock
        // One monitor covers add, size check and delivery, so only the ticket finding size 1
        // loads; later tickets get its stored value.
        synchronized(cacheLockLocal.monitor) {
            // If add returns false, nothing is delivered to this ticket.
            if (cacheLockLocal.queue.add(ticket)) {
                // загрузить — очередь пуста, никто не грузит
                if (cacheLockLocal.queue.size == 1) {
                    cacheLockLocal.value = cacheLockLocal.load()
                    // остаток удалённого отладочного лога, ничего не выводит
                    val logger = Logger.get()
                    val logLevel = LogConfig.minLevel
                    Objects.toString(cacheLockLocal.value)
                    logger.javaClass
                    cacheLockLocal.onStop()
                }
                // deliver the current lock.value to the ticket
                ticket.deliver(cacheLockLocal.value)
            }
        }
        // The flow stays open until the collector stops, then the ticket is removed.
        awaitClose { lock.removeTicket(ticket) }
    }
