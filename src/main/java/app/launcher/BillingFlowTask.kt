package app.launcher

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import dralalio.launcher.util.exception.BrException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Starts the store's billing flow that replaces the subscription of [purchaseToken] by the offer [offerToken] of the
 * product; BrException when the store does not start it. What the user buys is known only once the store reports it.
 */
class BillingFlowTask(
    private val purchaseToken: String,
    private val billing: Backgrounds,
    private val activity: Activity,
    private val details: ProductItem,
    private val offerToken: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val product = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details.details)
            .setOfferToken(offerToken)
            .build()
        val update = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .setOldPurchaseToken(purchaseToken)
            .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION)
            .build()
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(product))
            .setSubscriptionUpdateParams(update)
            .build()
        val result = billing.billingClient.client.launchBillingFlow(activity, params)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            throw BrException(BillingClientFactory.toResponse(result))
        }
    }
}
