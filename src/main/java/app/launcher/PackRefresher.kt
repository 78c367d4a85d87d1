package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Prepares the store, waits five seconds, resets the settings job and reloads the packs unless a load is running.
internal suspend fun refreshPacks(owner: CalendarTileAdapter) {
    owner.settings.dispatchUpdates()
    delay(5_000L)
    // Checked after the wait, so a load started meanwhile skips both the widget update and the
    // reload.
    if (owner.isLoading) return
    owner.settings.updateWidgets()
    owner.reloadTiles()
}

/** The refresh as the adapter launches it: a coroutine block (made with its continuation, as Java callers do). */
internal class PackRefresher(
    private val owner: CalendarTileAdapter,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Returns COROUTINE_SUSPENDED when the refresh suspends at the delay; completion later gets
     * the result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (suspend { refreshPacks(owner) }).startCoroutineUninterceptedOrReturn(completion)
}
