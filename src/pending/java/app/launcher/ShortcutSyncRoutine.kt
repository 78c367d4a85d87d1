package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.ShortcutSyncRoutine(notifications: ActiveNotification) {
    val result = withContext(Dispatchers.IO) {
        notifications.loadNotifications()
    }
    val posted = result.posted
    notifications.snoozedNotifications.addAll(result.snoozed)
    if (posted.isNotEmpty() && !notifications.summaryPosted) {
        val now = System.currentTimeMillis()
        if (now > notifications.computeNextBatchTime(now)) {
            notifications.postBatch(posted, true)
        } else {
            notifications.scheduleBatch(null, true, false)
        }
    }
}
