package app.launcher

import kotlinx.coroutines.delay

suspend fun ExpiryResetTask(
    target: Long,
    owner: ExpiryOwner
) {
    // find the amount of time left until the target time is reached
    val remainingTime = target - System.currentTimeMillis()

    // pause to wait for reset
    delay(remainingTime)
    // Reached only after the wait completes. If the coroutine is cancelled during the delay,
    // pending stays true.
    owner.pending = false
}
