package app.launcher

import kotlin.coroutines.Continuation
import android.service.notification.StatusBarNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The list of notifications is built on the background dispatcher, but the snoozing runs back on
 * the caller's context.
 */
fun ClearCachedKeys(cache: ActiveNotification): suspend CoroutineScope.() -> Unit = {
    val groups = withContext(AppDispatchers.background) {
        clearCacheBlock(cache)
    }
    groups.forEach {
        // Each notification is snoozed by its own key.
        NotificationHelper.snooze(cache.listener, it.statusBarNotification.key)
    }
}

// A notification shown now, as the batch takes it.
private class CachedEntry(val statusBarNotification: StatusBarNotification)

// The notifications shown now that the batch takes (all but the launcher's own and those of excluded apps).
private fun clearCacheBlock(cache: ActiveNotification): List<CachedEntry> {
    val shown = try {
        cache.listener.activeNotifications
    } catch (e: SecurityException) {
        // If the listener may not read notifications, the batch is empty and nothing is snoozed.
        null
    } ?: return emptyList()
    return shown
        .filter { !ActiveNotification.isOwnNotification(it) && it.packageName !in ActiveNotification.excludedPackages }
        .map { CachedEntry(it) }
}

// The form Java callers start: a coroutine block (with its continuation) that runs ClearCachedKeys(cache).
class ClearCachedKeys(private val cache: ActiveNotification, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ClearCachedKeys(cache).invoke(scope)
}
