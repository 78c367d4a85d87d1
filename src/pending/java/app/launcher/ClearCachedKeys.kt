package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

fun ClearCachedKeys(cache: ActiveNotification): suspend CoroutineScope.() -> Unit = {
    val groups = withContext(AppDispatchers.background) {
        clearCacheBlock(cache)
    }
    groups.forEach {
        NotificationHelper.snooze(cache.listener, it.statusBarNotification.key)
    }
}
