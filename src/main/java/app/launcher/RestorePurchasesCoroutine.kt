package app.launcher

import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.util.exception.BrException

/**
 * Attempts to restore previous purchases and shows a toast telling whether any were restored.
 * A [BrException] is passed on to the error handler instead.
 */
internal suspend fun PurchaseScreenPresenter.restorePurchases() {
    try {
        val restored = billingClient.restoreHistory()
        // Finding nothing to restore is shown as a toast, not reported as an error.
        val msg = if (restored) R.string.purchases_restored else R.string.error_no_purchases_restored
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()

    } catch (e: BrException) {
        // Only BrException is handled here; other exceptions reach the caller with no toast.
        errorHandler.report(e)
    }
}
