package app.launcher

/**
 * Turns an app's usage total into a summary row (a UsageSummary of the app's item in the list): each app once
 * ([packageUsers] collects them), apps of the recent feed only when [includeAll] is set, and only apps the list has.
 */
class ActivityRefMapper(
    private val scope: Any?,
    private val includeAll: Boolean,
    private val recentHosts: Set<Any?>,
    private val packageUsers: MutableSet<LauncherHost>,
) : (Map.Entry<LauncherHost, UsageCounter>) -> ActivityRef? {
    /** The list's items by their app ([scope] is the IconRepository whose item store holds them). */
    private val itemsByHost: Map<LauncherHost, LauncherItem> by lazy {
        val store = (scope as? IconRepository)?.presenter as? ItemStore
        store?.getItemMap()?.values?.filterIsInstance<LauncherItem>()?.associateBy { it.host } ?: emptyMap()
    }

    override fun invoke(entry: Map.Entry<LauncherHost, UsageCounter>): ActivityRef? {
        val host = entry.key
        val recent = host in recentHosts
        if (recent && !includeAll) return null
        val item = itemsByHost[host] ?: return null
        if (!packageUsers.add(host)) return null
        val usage = entry.value
        return UsageSummary(item, usage.launches, usage.totalMillis, usage.notifications, 0)
    }
}
