package app.launcher

import kotlinx.coroutines.CoroutineScope

/** A flow that runs inside a coroutine scope of its own while it is collected. */
interface ScopedSource {
    suspend fun collectInScope(scope: CoroutineScope, collector: SuspendAction)
}
