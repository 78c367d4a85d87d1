package app.launcher

internal class WindowedEventTrigger(
    private val clock: ActivityEntity,
    private val scheduler: ScreenStateTracker,
    private val startMillis: Long,
    private val endMillis: Long,
) {
    suspend fun run() {
        if (ScreenStateTracker.window.start <= clock.durationMillis && clock.durationMillis <= ScreenStateTracker.window.end) {
            scheduler.insertRecord(clock)
        }
        scheduler.eventBus.emit(ScreenEvent(1, startMillis, endMillis))
    }
}
