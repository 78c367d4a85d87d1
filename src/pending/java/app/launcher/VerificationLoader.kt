package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.delay

class VerificationLoader(
    owner: SheetOwner,
    delegate: PurchaseSheetConfig,
) : PurchaseSheetBase(
    owner = owner,
    delegate = delegate,
    logLevel = 0,
    messageRes = R.string.purchase_loading_verification,
    showProgress = true,
) {

    val startTime = System.currentTimeMillis()

    suspend fun verify() {
        // Keep the loading sheet visible for at least three seconds
        val elapsed = System.currentTimeMillis() - startTime
        val remaining = 3000L - elapsed
        delay(remaining)
        finishLoading(this)
    }
}
