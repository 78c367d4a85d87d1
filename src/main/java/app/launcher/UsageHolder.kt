package app.launcher

import common.AppListRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stores the launches of the launcher's items in the usage table (Oc), each with the page it was launched from: the
 * search's last result and frequent searches read those of the search page back.
 */
class UsageHolder(
    @JvmField val scope: CoroutineScope,
    @JvmField val clock: Clock3,
    @JvmField val usageDao: UsageDao,
    @JvmField val items: ItemStore,
    @JvmField val analytics: Analytics,
) {
    /** Records the launch of the app as that of its item in the App table. */
    fun recordLaunch(mode: Destination, app: AppListRepository.App) {
        val item = items.getItemsMatching(LauncherHost(app.packageName, app.user))
            .firstOrNull { it is ColorItem && it.appKey() == app.key } as LauncherItem? ?: return
        val time = System.currentTimeMillis()
        scope.launch { ItemsRefresher(mode, false, false, false, 0, item, this@UsageHolder, time)() }
    }
}
