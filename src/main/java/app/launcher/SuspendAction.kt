package app.launcher

/**
 * Receives the values of a flow one by one (a flow collector). Receivers implement [invoke] or [runGuarded]; each
 * passes on to the other, and [emit] and [submitSuspending] name the same call.
 */
interface SuspendAction {
    suspend fun emit(value: Any?) {
        invoke(value)
    }

    suspend operator fun invoke(value: Any?): Any? = runGuarded(value)

    suspend fun runGuarded(param: Any?): Any? = invoke(param)

    suspend fun submitSuspending(value: Any?) {
        emit(value)
    }
}
