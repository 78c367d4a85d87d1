package app.launcher

import kotlinx.coroutines.sync.Mutex

/** Lets one state change of the purchase screen apply at a time: awaitReady waits until the one before released it (cancel). */
class StateGate {
    private val mutex = Mutex()

    suspend fun awaitReady() = mutex.lock()

    /** Releases the gate (the cause is not used). */
    fun cancel(@Suppress("UNUSED_PARAMETER") cause: Throwable?) {
        if (mutex.isLocked) mutex.unlock()
    }
}
