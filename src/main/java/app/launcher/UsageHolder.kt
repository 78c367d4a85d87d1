package app.launcher

import kotlinx.coroutines.CoroutineScope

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
)
