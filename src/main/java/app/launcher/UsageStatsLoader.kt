package app.launcher

/**
 * Summarises per-host app usage over the window from startTime to endTime, returning at most limit
 * results ranked by time spent.
 */
class UsageStatsLoader(
    private val scope: IconRepository,
    private val startTime: Long,
    private val endTime: Long,
    private val limit: Int,
    private val includeAll: Boolean
) {

    suspend fun load(): List<ActivityRef> {
        val scope = scope
        // These timed keys become the app-launch sessions in buildSummary, matched to launcher
        // items by their channelId.
        val range = scope.usageStore.loadTimedKeys(startTime, endTime)
        // Notifications the user opened in the range, paired with their channels
        val notifications = scope.database.getAppDatabase().loadOpenedNotifications(startTime, endTime)
        // Launcher activity sessions in the range, oldest first
        val activities = scope.database.activityDao().loadLaunchActivities(startTime, endTime)
        return buildSummary(scope, range, notifications, activities)
    }

    fun buildSummary(
        scope: IconRepository,
        range: Array<TimedKey>,
        index: List<NotificationPair>,
        activities: List<ActivityEntity>
    ): List<ActivityRef> {
        // Fails with a cast error unless presenter is an ItemStore; if two items share an itemId,
        // the later one wins.
        val items = (scope.presenter as ItemStore).getItemMap().values.filterIsInstance<LauncherItem>().associateBy { it.itemKey.itemId }
        val sessions = ArrayList<UsageEntry>(index.size + range.size)

        for (pair in index) {
            // Notifications with no host can't be credited to anyone, so they are dropped.
            val category = pair.host ?: continue
            sessions.add(UsageEntry(category, pair.info.dismissTime, UsageEventType.NOTIFICATION_OPEN))
        }

        for (launch in range) {
            // Launches whose channelId matches no launcher item are dropped.
            val host = items[launch.channelId]?.host ?: continue
            sessions.add(UsageEntry(host, launch.timestamp, UsageEventType.APP_LAUNCH))
        }

        if (sessions.size > 1) {
            // The sort is stable, so at equal timestamps notification opens stay ahead of
            // launches.
            sessions.sortWith(compareBy { it.timestamp })
        }

        val activityIterator = activities.iterator()

        val totals = linkedMapOf<LauncherHost, UsageCounter>()

        // With no sessions or no activities, nothing can overlap, so the result is empty before
        // the iterator is first advanced.
        if (sessions.isEmpty() || activities.isEmpty()) {
            return emptyList()
        }

        var session = sessions.first()
        var activity = activityIterator.next()
        // Only spans from 3 seconds to 3 hours inclusive are counted; shorter or longer spans are
        // ignored.
        val timeFilter = 3_000L..3 * 60 * 60_000L
        var index = 1
        val size = sessions.size

        // Each session lasts until the next one starts, bounded by the activity it falls in;
        // the last session has no successor and is not counted
        while (index < size) {
            val nextSession = sessions[index]
            val start = session.timestamp

            // Skip activities that ended before this session started
            while (activityIterator.hasNext() &&
                activity.startTimeMillis + activity.durationMillis <= start
            ) {
                // The iterator only moves forward, which is correct only because sessions are
                // sorted by time; once it is exhausted, the last activity stays current.
                activity = activityIterator.next()
            }

            val sessionEnd = nextSession.timestamp
            val activityStart = activity.startTimeMillis
            val currentEnd = activity.durationMillis + activityStart
            // Example: an activity from 1000 lasting 60000 ends at 61000; a session at 5000
            // followed by one at 20000 gives overlapEnd 20000 and 15000 ms counted.
            val overlapEnd: Long? = if (activityStart <= start && currentEnd >= start) {
                if (sessionEnd < currentEnd) {
                    sessionEnd
                } else {
                    currentEnd
                }
            } else {
                null
            }

            // The host gets a counter even when nothing is counted, so zero-total hosts still
            // reach the ranking.
            val entry = totals.getOrPut(session.packageUser) { UsageCounter() }

            if (overlapEnd != null) {
                val timeSpent = overlapEnd - start

                // Both possible ends are at least start, so a negative span throws
                // IllegalArgumentException.
                require(timeSpent >= 0L)

                if (timeSpent in timeFilter) {
                    when (session.type) {
                        UsageEventType.NOTIFICATION_OPEN -> {
                            entry.notifications++
                        }
                        UsageEventType.APP_LAUNCH -> {
                            entry.launches++
                        }
                        else -> {}
                    }

                    entry.totalMillis += timeSpent
                }
            }

            index++
            session = nextSession
        }

        // Fails with a cast error unless uiState is a FeedManager.
        val recent = (scope.uiState as FeedManager).recentFeed.items.mapNotNull { (it as? LauncherItem)?.host }.toSet()
        val selected = HashSet<LauncherHost>()

        val sorted = totals.entries.sortedByDescending { it.value.totalMillis }
        // The sequence is lazy, so the mapper runs only until limit non-null results are
        // collected; a negative limit throws.
        return sorted
            .asSequence()
            .mapNotNull(
                ActivityRefMapper(
                    scope = scope,
                    includeAll = includeAll,
                    recentHosts = recent,
                    packageUsers = selected
                )
            )
            .take(limit)
            .toList()
    }
}
