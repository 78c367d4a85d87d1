/*
 * Runs as a suspend function of a CoroutineScope: it switches to the IO dispatcher, then builds a
 * NotificationSaveCoroutine from the repository and listener and runs it once.
 */
package app.launcher

import dralalio.launcher.notification.NotificationListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationForwardJob(
    private val repository: NotificationEntry2,
    private val listener: NotificationListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is not used; the work runs in its own IO context.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            NotificationSaveCoroutine(
                repository,
                listener,
                null,
            ).invokeSuspend(Unit)
        }
    }
}
