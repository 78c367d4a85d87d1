package app.launcher

import com.android.billingclient.api.QueryPurchasesParams
import java.util.concurrent.Callable

/** Asks the store for the purchase records of one product type and hands them to the listener. */
class PurchaseHistoryQuery(
    private val client: BillingClientFactory,
    private val productType: String,
    private val listener: PurchaseHistoryListener,
) : Callable<Unit> {
    override fun call() {
        client.client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(productType).build()
        ) { result, purchases ->
            listener.onResult(BillingClientFactory.toResponse(result), purchases)
        }
    }
}
