package app.launcher

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope

class DelayedRetryAction(
    private val channel: BatchState,
    private val batchSource: BatchSource,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val remaining = (channel as PendingBatch).deadline - SystemClock.elapsedRealtime()
        kotlinx.coroutines.delay(remaining)
        val retry = batchSource.await()
        batchSource.submit(
            if (retry.items.isNotEmpty()) BatchFound(retry, retry.names()) else NextBatch.empty
        )
    }
}
