/*
 * Collects the holder's flow for the stored listener on the Default dispatcher and returns the
 * result.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContextTask(
    private val owner: CacheHolder,
    private val listener: ReportListener,
) {
    suspend fun execute(): Any? {
        return withContext(Dispatchers.Default) {
            owner.collectFlow(listener)
        }
    }
}
