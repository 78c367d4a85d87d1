package app.launcher

/** Tells how long the phone was in use (the screen on and unlocked) in a span of time. */
interface UsageProvider {
    /** The phone's use in the window; its [WindowResult.millis] is the total (an encoded duration). */
    suspend fun totalUsage(window: TimeWindow): WindowResult
}
