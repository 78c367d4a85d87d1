package app.launcher

/**
 * A break is due for the tracked apps in use: [window] is their use today, [flag] what the poll saw of them
 * (ExemptFlag when the break must not take the audio focus).
 */
class BatchTask(@JvmField val window: WindowResult, @JvmField val flag: Any?) : SessionState
