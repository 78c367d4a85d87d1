package app.launcher

import kotlinx.coroutines.CompletableDeferred

/**
 * A product details request (the products to ask for), and also the listener that completes [deferred] with the
 * answer when built with one.
 */
class DetailsRequest() {
    @JvmField var products: List<ProductQuery> = emptyList()
    private var deferred: CompletableDeferred<DetailsResult>? = null

    constructor(kind: Int, deferred: CompletableDeferred<DetailsResult>) : this() {
        this.deferred = deferred
    }

    fun onResult(result: BillingResponse, details: List<ProductItem>?) {
        deferred?.complete(DetailsResult(result, details))
    }
}
