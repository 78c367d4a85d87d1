package app.launcher

import java.util.Calendar

// What the usage session's coroutines (PeriodicPollCoroutine, MediaSessionCollector) ask ClockSessionController.

/** Today's use of the tracked apps, as the session's usage source merges it. */
suspend fun ClockSessionController.awaitBatch(): WindowResult {
    val today = Calendar.getInstance()
    today.setToStartOfDay()
    return timeSource.mergeMatches(TimeRange(today.timeInMillis, System.currentTimeMillis()))
}

/** The batch the session starts from again once a media playback ended (today's use, as [awaitBatch]). */
suspend fun ClockSessionController.onStart(): WindowResult = awaitBatch()
