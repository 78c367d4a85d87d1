package app.launcher

/** The side of the session controller its coroutines talk to: they wait for a batch of apps in use and hand back the state it leads to. */
interface BatchSource {
    /** Waits for the current batch of tracked apps in use. */
    suspend fun await(): WindowResult

    /** The batch the session starts from once a media playback ended. */
    suspend fun onStart(): WindowResult

    /** Hands in the state a batch led to. */
    fun submit(state: SessionState)

    fun setState(state: SessionState)
}
