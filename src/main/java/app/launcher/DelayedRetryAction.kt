/*
 * Sleeps until a pending batch's deadline, then awaits the next batch and submits it wrapped with
 * its playback, or an empty tag when the batch has no items.
 */
package app.launcher

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DelayedRetryAction(
    private val channel: BatchState,
    private val batchSource: BatchSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A deadline already passed gives a negative delay, which returns at once.
        val remaining = (channel as PendingBatch).deadline - SystemClock.elapsedRealtime()
        kotlinx.coroutines.delay(remaining)
        val retry = batchSource.await()
        batchSource.submit(
            if (retry.items.isNotEmpty()) TimedSource(retry, retry.playback()) else CoroutineStateTag.Empty
        )
    }
}
