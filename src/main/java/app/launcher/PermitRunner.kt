/*
 * Runs a ByteSource request on Dispatchers.Default while holding a permit from the injected
 * semaphore.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PermitRunner(
    val owner: ByteSource,
    val dispatcher: LoadRequest,
    semaphore: CountingSemaphore,
    val parent: PerformanceRespectMode,
) : ResultLoader {
    val semaphore: PermitPool = semaphore

    suspend fun withPermit(): LoadResult? {
        semaphore.acquire()
        return try {
            withContext(Dispatchers.Default) {
                owner.executeRequest(dispatcher, this@PermitRunner, parent, BuildConfig.BUILD_TYPE == "debug")
            }
        } finally {
            // Runs in finally, so the permit is returned even when the request throws or the
            // coroutine is cancelled.
            semaphore.release()
        }
    }

}
