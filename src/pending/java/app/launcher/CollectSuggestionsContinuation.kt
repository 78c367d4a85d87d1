/*
 * Feeds fetched results to the factory's action until the factory's pending count drops to zero.
 */
package app.launcher

import kotlinx.coroutines.ensureActive

class CollectSuggestionsContinuation(private val factory: CombineFactory) : Suggestions {

    override suspend fun execute() {
        // A count of zero or less makes check throw IllegalStateException.
        check(factory.pendingCount.get() > 0)
        do {

            factory.scope.coroutineContext.ensureActive()

            factory.action.invoke(factory.source.fetch())
        } while (factory.pendingCount.decrementAndGet() != 0)

    }
}
