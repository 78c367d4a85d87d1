package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits one second, then redraws every row of the card's list. Nothing happens when the list has
 * no adapter.
 */
suspend fun delayedAction(owner: NotificationGroupCard) {
    delay(1000L)
    owner.recyclerView.adapter?.notifyDataSetChanged()
}

// The form Java callers start: a second after a notification was batched (its removal has settled by then), the
// shown sheet lists the batch again.
class DelayedActionCoroutine(private val sheet: SheetController, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        sheet.loadResults()
    }
}
