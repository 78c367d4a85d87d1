package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A notification moved to the next batch: the shown sheet lists the batch again. */
class QuoteRefreshRoutine(private val sheet: SheetController, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.loadResults()
}
