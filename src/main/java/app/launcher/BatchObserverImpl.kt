package app.launcher

import android.media.session.MediaController
import android.media.session.PlaybackState
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Follows a media session while the usage session waits for its playback to end: resumes [signal] once the
 * playback stops, pauses, fails or the session goes away.
 */
class BatchObserverImpl(
    @JvmField val controller: MediaController,
    private val signal: CancellableContinuation<Unit>,
) : MediaController.Callback() {
    override fun onPlaybackStateChanged(state: PlaybackState?) {
        when (state?.state) {
            null, PlaybackState.STATE_NONE, PlaybackState.STATE_STOPPED, PlaybackState.STATE_PAUSED,
            PlaybackState.STATE_ERROR -> finish()
        }
    }

    override fun onSessionDestroyed() = finish()

    private fun finish() {
        if (signal.isActive) signal.resume(Unit)
    }
}
