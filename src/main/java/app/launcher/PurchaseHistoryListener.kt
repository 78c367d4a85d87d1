package app.launcher

import kotlinx.coroutines.CompletableDeferred

/** Completes [deferred] with the purchase records a history query answered. */
class PurchaseHistoryListener(private val deferred: CompletableDeferred<HistoryResult>) {
    fun onResult(result: BillingResponse, records: List<Any>?) {
        deferred.complete(HistoryResult(result, records))
    }
}
