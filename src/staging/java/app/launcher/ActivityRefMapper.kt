package app.launcher

/**
 * Turns an app's usage total into a summary row: each app once ([packageUsers] collects them), and apps of the
 * recent feed only when [includeAll] is set.
 */
class ActivityRefMapper(
    private val scope: Any?,
    private val includeAll: Boolean,
    private val recentHosts: Set<Any?>,
    private val packageUsers: MutableSet<LauncherHost>,
) : (Map.Entry<LauncherHost, UsageCounter>) -> ActivityRef? {
    override fun invoke(entry: Map.Entry<LauncherHost, UsageCounter>): ActivityRef? {
        val host = entry.key
        val recent = host in recentHosts
        if (recent && !includeAll) return null
        if (!packageUsers.add(host)) return null
        return AppUsageRef(host, entry.value, recent)
    }
}
