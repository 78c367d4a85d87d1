package app.launcher

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The countdown ClockSessionController launches in a CountdownState: at its deadline today's use of the tracked apps
 * is taken again; when they were used the break is due (BatchTask, which launches the break), else the session watches
 * again.
 */
class SessionCountdown(
    private val state: SessionState,
    private val session: ClockSessionController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay((state as PendingBatch).deadline - SystemClock.elapsedRealtime())
        val batch = session.awaitBatch()
        session.setState(if (batch.items.isNotEmpty()) BatchTask(batch, batch.items.toList()) else CoroutineStateTag.Inactive)
    }
}
