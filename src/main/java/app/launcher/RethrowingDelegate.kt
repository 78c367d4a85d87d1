/*
 * Wraps a SuspendAction so that any Throwable it throws is stored in errorHolder.error and then
 * rethrown.
 */
package app.launcher

class RethrowingDelegate(
    private val delegate: SuspendAction,
    private val errorHolder: ContactKey
) : SuspendAction {
    override suspend fun runGuarded(param: Any?): Any? {
        try {
            delegate.runGuarded(param)
        } catch (t: Throwable) {
            errorHolder.error = t
            throw t
        }
        // On success the delegate's result is dropped and Unit is returned.
        return Unit
    }
}
