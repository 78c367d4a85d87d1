package app.launcher

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/** Runs [block] up to [times] times, giving each try [interval] ms; returns the first result that is not false, else null. */
suspend fun <T> retry(times: Int, interval: Long, block: suspend () -> T): T? {
    repeat(times) {
        try {
            val result = withTimeout(interval) { block() }
            if (result != false) return result
        } catch (e: TimeoutCancellationException) {
            // the next try
        }
    }
    return null
}
