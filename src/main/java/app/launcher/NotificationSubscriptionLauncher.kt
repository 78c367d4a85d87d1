/*
 * Queries purchase history through the billing client and opens the store's subscription
 * management page with a view intent anchored to the given view. The first purchase whose product
 * id passes the subscription filter supplies the sku, which is formatted into the page address
 * together with this app's package name. Without such a purchase the general subscriptions page
 * opens instead.
 */
package app.launcher

import android.content.Intent
import android.net.Uri
import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class NotificationSubscriptionLauncher(
    val purchaseController: PurchaseController,
    val anchorView: View?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val result = (purchaseController.billingClient as BillingClientImpl).queryPurchaseHistory()
        result.onSuccess { purchases ->
            val activeSubscriptions = mutableListOf<ContinuationOwner>()
            for (purchase in purchases) {
                if (PurchaseFilter.isSubscription(purchase.productId)) {
                    activeSubscriptions += purchase
                }
            }
            // Only the first matching subscription is used, and any others are ignored.
            val sku = activeSubscriptions.firstOrNull()?.productId

            // A null or empty sku leads to the plain page address with no sku or package
            // parameters.
            val url = if (sku.isNullOrEmpty()) {
                "https://play.google.com/store/account/subscriptions"
            } else {
                "https://play.google.com/store/account/subscriptions?sku=%s&package=%s".format(
                    sku,
                    purchaseController.context.packageName
                )
            }
            ContentQuery.startActivity(
                purchaseController.context,
                Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                anchorView
            )
        }
        // On failure no page is opened, and the exception is only logged.
        result.exceptionOrNull()?.let {
            ErrorLogger.logException(it)
        }
    }
}
