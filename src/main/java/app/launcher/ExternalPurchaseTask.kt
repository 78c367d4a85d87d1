package app.launcher

import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Starts the web shop's (external) purchase of a licence from the purchase screen: the backend opens a checkout for
 * the signed-in account (SendPurchaseRequest), whose page the browser shows. When the backend cannot be reached the
 * screen is told so; when it refuses, the error handler tells the user. The purchase itself is the web shop's: the
 * licence comes with the account once it is paid.
 */
class ExternalPurchaseTask(
    private val store: OfferStore,
    private val licenseType: LicenseType,
) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(store: OfferStore, licenseType: LicenseType, continuation: Continuation<*>?) : this(store, licenseType)

    override suspend fun invoke(scope: CoroutineScope) {
        if (!store.canLoadFromServer()) {
            store.onServerUnreachable()
            return
        }
        val account = (store.userData as AccountSource).store.currentUser
        val checkoutUrl = try {
            withContext(IoDispatcher, SendPurchaseRequest(koinInstance().get<IoDispatcher>(), licenseType, account))
        } catch (e: ServerUnreachableException) {
            store.onServerUnreachable()
            return
        } catch (e: ServerConnectionException) {
            (store.errorReporter as ErrorHandler).reportError(e)
            return
        }
        UrlLauncher.openUrl(store.activity, checkoutUrl)
    }
}
