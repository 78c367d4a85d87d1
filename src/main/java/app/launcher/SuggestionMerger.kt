package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The use of the apps the user tracks (the top feed: the leisure apps the usage breaker watches): what the usage
 * source reports for a window, kept to those apps (and users) and summed.
 */
class SuggestionMerger(private val usageSource: Marker21, private val store: BlacklistStore) : UsageTimeSource {
    override suspend fun mergeMatches(window: TimeRange): WindowResult = withContext(Dispatchers.IO) {
        val tracked = HashSet<LauncherHost>()
        for (item in (store as FeedManager).topFeed.items) {
            (item as? LauncherItem)?.let { tracked.add(it.host) }
        }
        val used = usageSource.loadItems(TimeWindow(window.first, window.last))
            .filter { LauncherHost(it.packageName, it.user) in tracked }
        WindowResult(used, TimeSpan.fromMillis(used.sumOf { it.foregroundMillis }))
    }
}
