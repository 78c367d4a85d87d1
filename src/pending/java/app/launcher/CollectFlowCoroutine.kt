/*
 * Shows the overlay, then collects updates through a prompt handler that shares a new retry
 * backoff.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

suspend fun UpdateScreen.collectUpdates(scope: CoroutineScope) {
    overlay.show()
    val backoff = RetryBackoff()

    updateSource.collect(UpdatePromptHandler(this@collectUpdates, backoff, scope))
}
