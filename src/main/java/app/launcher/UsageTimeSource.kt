package app.launcher

/** Tells how long the tracked apps were used in a span of time. */
interface UsageTimeSource {
    suspend fun mergeMatches(window: TimeRange): WindowResult
}

/** [UsageTimeSource.mergeMatches] over a range of epoch millis (its last value included). */
suspend fun UsageTimeSource.mergeMatches(window: LongRange): WindowResult =
    mergeMatches(TimeRange(window.first, window.last + 1))
