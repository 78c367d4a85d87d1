package app.launcher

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
