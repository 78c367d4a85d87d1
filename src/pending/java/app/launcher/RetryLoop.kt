package app.launcher

import dralalio.launcher.niagarald.AuthSession
import dralalio.launcher.util.exception.VeException
import kotlinx.coroutines.delay

private suspend fun ExpiryOwner.retryLoop()
{
    val state = RetryBackoff()
    state.delay = 500L
    val maxDelay = Long.MAX_VALUE
    var attempt = 0
    val maxAttempts = 4
    while (true) {
        if (attempt >= maxAttempts) {
            // Last attempt: a VeException is swallowed without being reported
            try {
                (callbacks as AuthSession).refreshIfNeeded()
            } catch (e: Exception) {
                if (e !is VeException) {
                    throw e
                }
            }
            return
        }
        try {
            (callbacks as AuthSession).refreshIfNeeded()
            return
        } catch (e: Exception) {
            if (e !is VeException) {
                throw e
            }
            lastFailure = e
            notifyFailure()
            if (!e.shouldRetry) {
                return
            }
            awaitRecovery()
            delay(state.delay)
            state.delay = (state.delay * 2.0).toLong().coerceAtMost(maxDelay)
            attempt++
        }
    }
}
