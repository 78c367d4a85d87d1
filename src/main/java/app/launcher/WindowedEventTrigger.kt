/*
 * Stores the clock record when its duration falls inside the shared awake window, with both ends
 * inclusive. It then posts a ScreenStateChange with the given start and end, whether or not the
 * record was stored.
 */
package app.launcher

internal class WindowedEventTrigger(
    private val clock: ActivityEntity,
    private val scheduler: ScreenStateTracker,
    private val startMillis: Long,
    private val endMillis: Long,
) {
    suspend fun run() {
        if (ScreenStateTracker.awakeWindow.start <= clock.durationMillis && clock.durationMillis <= ScreenStateTracker.awakeWindow.end) {
            scheduler.insertRecord(clock)
        }
        scheduler.eventBus.post(ScreenStateChange(1, startMillis, endMillis))
    }
}
