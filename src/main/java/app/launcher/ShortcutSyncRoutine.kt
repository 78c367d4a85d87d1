/*
 * Partitions notifications on the IO dispatcher, keeps the batched part as snoozed, and posts the
 * active part; the class lets callers run this routine as a suspend lambda on a scope.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.ShortcutSyncRoutine(notifications: ActiveNotification) {
    val result = withContext(Dispatchers.IO) {
        notifications.partitionNotifications()
    }
    val posted = result.activeList
    // Runs on every call, even when nothing is posted afterwards.
    notifications.snoozedNotifications.addAll(result.batchedList)
    if (posted.isNotEmpty() && !notifications.summaryPosted) {
        val now = System.currentTimeMillis()
        // Past the computed next batch time, the active list is posted as a batch; otherwise only
        // a summary is posted.
        if (now > notifications.computeNextBatchTime(now)) {
            notifications.postBatch(posted, true)
        } else {
            notifications.postSummary(null, true, false)
        }
    }
}

// The form Java callers start: a coroutine block (with its continuation) that runs the routine.
class ShortcutSyncRoutine(private val notifications: ActiveNotification, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.ShortcutSyncRoutine(notifications)
}
