package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.delay

class VerificationLoader(
    owner: PurchaseStateListener,
    delegate: PurchaseService,
) : PurchaseSheetBase(
    owner,
    delegate,
    0,
    R.string.purchase_loading_verification,
    // no title, the message of the resource, no buttons, the loading animation
    null, null, null, true, 4 or 32 or 64 or 128,
) {

    /**
     * Set at construction, so timing starts when the sheet is created.
     */
    val startTime = System.currentTimeMillis()

    suspend fun verify() {
        // Keep the loading sheet visible for at least three seconds
        val elapsed = System.currentTimeMillis() - startTime
        val remaining = 3000L - elapsed
        // Non-positive after three seconds; delay then returns immediately.
        delay(remaining)
        finishLoading(this)
    }
}
