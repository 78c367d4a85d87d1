package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.periodicPoll(store: ClockSessionController) {
    delay(1000)
    var batch = store.awaitBatch()
    while (true) {
        if (batch.items.isNotEmpty()) {
            store.submit(BatchTask(batch, snapshot(batch)))
        }
        delay((5 * 60 * 1000).toLong()) // Periodic refresh
        batch = store.awaitBatch()
    }
}

/** The poll ClockSessionController launches while the session watches app use. */
class PeriodicPollCoroutine(
    private val store: ClockSessionController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.periodicPoll(store)
}

/** What the poll saw: the tracked apps in use when the batch was taken. */
private fun snapshot(batch: WindowResult): List<AppUsage> = batch.items.toList()
