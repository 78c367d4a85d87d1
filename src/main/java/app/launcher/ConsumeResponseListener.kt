package app.launcher

import kotlinx.coroutines.CompletableDeferred

/** Completes [deferred] with the result of an acknowledge or consume call. */
class ConsumeResponseListener(@JvmField val kind: Int, private val deferred: CompletableDeferred<BillingResponse>) {
    fun onResult(result: BillingResponse) {
        deferred.complete(result)
    }
}
