package app.launcher

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CompletableDeferred

/** Completes [deferred] with the owned purchases a query answered. */
class PurchasesListener(@JvmField val kind: Int, private val deferred: CompletableDeferred<OwnedPurchases>) {
    fun onResult(result: BillingResponse, purchases: List<Purchase>) {
        deferred.complete(OwnedPurchases(result, purchases))
    }
}
