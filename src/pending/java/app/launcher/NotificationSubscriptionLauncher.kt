package app.launcher

import android.content.Intent
import android.database.SQLException
import android.net.Uri
import android.view.View

class NotificationSubscriptionLauncher(
    val purchaseController: PurchaseController,
    val anchorView: View,
) {
    suspend fun invokeSuspend() {
        val result = (purchaseController.billingClient as BillingClientImpl).queryPurchaseHistory()
        result.onSuccess { purchases ->
            val activeSubscriptions = mutableListOf<Purchase>()
            for (purchase in purchases) {
                if (PurchaseFilter.isSubscription(purchase.productId)) {
                    activeSubscriptions += purchase
                }
            }
            val sku = activeSubscriptions.firstOrNull()?.productId

            val url = if (sku.isNullOrEmpty()) {
                "https://play.google.com/store/account/subscriptions"
            } else {
                "https://play.google.com/store/account/subscriptions?sku=%s&package=com.example.app".format(
                    sku
                )
            }
            ContentQuery.startActivity(
                purchaseController.context,
                Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                anchorView
            )
        }
        result.exceptionOrNull()?.let {
            val exception = it as SQLException
            logError(purchaseController.purchaseRepository, exception)
        }
    }
}
