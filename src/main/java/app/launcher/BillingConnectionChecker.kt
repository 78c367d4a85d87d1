/*
 * Checks billing client readiness; if not ready, retries a block that awaits a signal on an
 * unbounded channel, then logs the final readiness to analytics.
 */
package app.launcher

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consume

class BillingConnectionChecker(
  billingClient: AppBillingClient,
  private val analytics: Analytics
) : BillingConnectionCheck {
  private val billingClient: BillingClient = billingClient
  private val eventChannel = Channel<Unit>(Channel.UNLIMITED)

  suspend fun awaitBillingConnection(): Boolean? {
    // An already-ready client returns null, not true, and logs no event, so callers can tell it
    // apart from a connection made during the wait.
    if (billingClient.isReady) return null
    // The retry result is not used; the client's state is read again afterwards.
    retry(
        times = 6,
        interval = 4000L,
        block = {
          eventChannel.consume { receive() }
          billingClient.isReady
        })
    val isSuccessful = billingClient.isReady
    val eventName =
      if (isSuccessful) "billing_connection_successful" else "billing_connection_failed"
    analytics.track(eventName)
    return isSuccessful
  }

  companion object
}
