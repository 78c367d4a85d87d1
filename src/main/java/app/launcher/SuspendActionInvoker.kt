package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Runs on each time tick of a notification group card: its rows are bound again, so that their times move on.
class SuspendActionInvoker(private val card: NotificationGroupCard) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(card: NotificationGroupCard, continuation: Continuation<*>?) : this(card)

    override suspend fun invoke(scope: CoroutineScope) {
        // Rebinds every row, not just changed ones; does nothing while the list has no adapter.
        card.recyclerView.adapter?.notifyDataSetChanged()
    }
}
