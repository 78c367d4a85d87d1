/*
 * Fetches the customer portal URL for managing a subscription and opens it. run loads the portal
 * on DispatcherHolder.DEFAULT. A ServerConnectionException is reported to the host's error sink
 * and ends the run. Otherwise the URL is opened with the settings' context.
 */
package app.launcher

import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class OpenManageSubscriptionUrl(
    val host: PurchaseManager,
    val owner: InviteCredentials,
    val settings: CoroutineScopeHolder,
) {

    /** [run] as a coroutine body, for Java callers that launch it in a scope. */
    fun asBlock(): suspend CoroutineScope.() -> Unit = { run() }

    suspend fun run() {
        val url = try {
            withContext(DispatcherHolder.DEFAULT) {
                loadCustomerPortal(host.ioDispatcher, owner).url
            }
        } catch (e: ServerConnectionException) {
            ErrorReporter.report(host.errorSink, e)
            return
        }
        // A missing URL is reported as a NullPointerException rather than thrown, so run still
        // returns normally.
        if (url != null) {
            UrlLauncher.openUrl(context = settings.context, url = url)
        } else {
            val exception = NullPointerException("No manage purchase URL available")
            ErrorReporter.report(host.errorSink, exception)
        }
    }
}
