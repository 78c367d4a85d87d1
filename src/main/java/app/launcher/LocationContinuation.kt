package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred

/**
 * A result to wait for that a callback delivers (a location, an activity result): the callback resumes it once,
 * with the value or a failure, and [awaitResult] suspends until then. [owner] is whoever waits.
 */
class LocationContinuation<T>(@JvmField val owner: Any?) : Continuation<T> {
    private val result = CompletableDeferred<T>()

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: kotlin.Result<T>) {
        result.fold({ this.result.complete(it) }, { this.result.completeExceptionally(it) })
    }

    suspend fun awaitResult(): T = result.await()
}
