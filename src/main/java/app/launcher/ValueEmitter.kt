/*
 * Suspends until the source action has emitted the stored value.
 */
package app.launcher

class ValueEmitter(private val source: SuspendAction, private val value: Any?) {
    suspend fun invokeSuspend() {
        val ref = source
        ref.emit(value)
    }
}
