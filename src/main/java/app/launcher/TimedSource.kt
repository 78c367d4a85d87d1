package app.launcher

/**
 * The time the user allowed is up: the break screen is due. [window] is the use of the tracked apps so far today;
 * [playback] the media playing then (a MediaPlaybackController, whose end the user may wait for), or null.
 */
class TimedSource(@JvmField val window: WindowResult, @JvmField val playback: MediaControllerBase?) : BreakState
