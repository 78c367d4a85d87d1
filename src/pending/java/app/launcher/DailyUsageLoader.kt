package app.launcher

import kotlinx.coroutines.withContext

/** Records the time elapsed since the day start when it lies within one day */
class DailyUsageLoader(
    private val timestamp: Long,
    private val source: UsageSource,
) {
    suspend fun invokeSuspend() {
        val s = source

        val dayStart = s.dayStart
        val diff = timestamp - dayStart
        // The gap must be positive and at most 86,400,000 ms (24 h). For example, 3,600,000 ms
        // past dayStart stores usedTime 3,600,000.
        if (diff in 1..86_400_000L) {
            val tz = s.clock.timeZoneOffset
            val entity = ActivityEntity(
                days = 7,
                hours = tz,
                minutes = 0,
                totalTime = dayStart,
                usedTime = diff
            )
            val dao = s.dao
            // The insert runs on the DAO's own dispatcher.
            withContext(dao.dispatcher) { dao.insert(entity) }
        }
    }
}
