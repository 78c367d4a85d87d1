/*
 * Runs a bounded retry loop that refreshes all database reference sources on a separate
 * dispatcher, then publishes Success or Failure to the shared state holder. The backoff delay and
 * attempt counter are injected objects, so their values persist across calls and are changed here.
 */
package app.launcher

import dralalio.launcher.util.exception.PvException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class VerificationCoroutine(
    private val stateHolder: Dispatcher2,
    private val backoff: BackoffState,
    private val attemptCounter: WidgetBindOptions,
    private val sources: Collection<DatabaseReferenceSource<*>>,
) {
    suspend fun verify(scope: CoroutineScope) {
        stateHolder.setState(VerifyPhase.VERIFYING)

        var capturedError: PvException? = null
        val maxAttempts = 4
        var attempt = 0

        while (true) {
            // The wait comes before every attempt, including the first, using whatever delay
            // earlier calls left behind.
            delay(backoff.delayMs)
            try {
                Logger2.instance.info("Start verification (attempt #$attempt)")
                withContext(DispatcherHolder.dispatcher) {
                    refreshCollection(stateHolder, sources)
                }
                capturedError = null
                break
            } catch (e: PvException) {
                Logger2.instance.warn("Verification failed: $e")
                // Retryable failures use a longer minimum backoff and a shared retry budget.
                if (e.retryable) {
                    if (backoff.delayMs < 6000) {
                        backoff.delayMs = 6000
                    }
                    capturedError = e
                    // The counter is never reset here, so a second retryable failure, even one
                    // from an earlier call, ends the loop before doubling.
                    attemptCounter.count++
                    if (attemptCounter.count >= 2) break
                } else {
                    capturedError = e
                    if (backoff.delayMs <= 1000) {
                        backoff.delayMs = 1000
                    }
                }
                // Doubling follows the floors: from 500 ms, a retryable failure leaves 12000 ms
                // and a non-retryable one leaves 2000 ms.
                backoff.delayMs *= 2
                if (e.reconnectRequired) {
                    stateHolder.setState(RetryPhase.WAITING)
                    (stateHolder.monitor as ConnectivityNetworkMonitor).awaitConnection()
                    stateHolder.setState(VerifyPhase.VERIFYING)
                } else {
                    ErrorLog.logException(e)
                }
            }
            // At most four attempts run, and capturedError keeps only the latest failure.
            attempt++
            if (attempt >= maxAttempts) break
        }

        // If the scope is cancelled, no final state is published and pendingResult is left
        // unchanged.
        if (!scope.isActive) return

        val success = capturedError == null
        Logger2.instance.info("finishing verification: verificationSuccessful=$success")
        val result: SyncStatus = if (success) Success else Failure(capturedError!!)
        stateHolder.setState(result)
        stateHolder.pendingResult = null
    }
}
