/*
 * Suspends while the repository looks up contacts matching the stored request's query in the given
 * context.
 */
package app.launcher

import android.content.Context

class ContextSuspendTask(
    private val service: ContactsRepository,
    private val request: QueryRequest,
) {
    suspend fun runWithContext(host: CoroutineScopeHolder, context: Context): Any? {
        return service.lookupContacts(context, request.query)
    }
}
