package app.launcher

import android.media.MediaMetadata
import dralalio.launcher.notification.NotificationListener
import java.util.Calendar

// What the usage session's coroutines (PeriodicPollCoroutine, DelayedRetryAction, MediaSessionCollector) ask ClockSessionController.

/** Today's use of the tracked apps, as the session's usage source merges it. */
suspend fun ClockSessionController.awaitBatch(): WindowResult {
    val today = Calendar.getInstance()
    today.setToStartOfDay()
    return timeSource.mergeMatches(TimeRange(today.timeInMillis, System.currentTimeMillis()))
}

/**
 * The media one of the apps in use plays now, with the time (elapsed realtime) its item ends: the break may wait for
 * it. Null when none of them plays media of a known length.
 */
fun WindowResult.playback(): MediaControllerBase? {
    val apps = items.mapTo(HashSet()) { it.packageName }
    val controller = NotificationListener.instance?.sessionController?.sessions.orEmpty()
        .firstOrNull { it.packageName in apps && MediaSessionController.isPlaying(it.playbackState) } ?: return null
    val state = controller.playbackState ?: return null
    val duration = controller.metadata?.getLong(MediaMetadata.METADATA_KEY_DURATION) ?: 0L
    if (duration <= 0L || state.playbackSpeed <= 0f) return null
    return MediaPlaybackController(controller,
        state.lastPositionUpdateTime + ((duration - state.position) / state.playbackSpeed).toLong())
}
