package app.launcher

import com.android.billingclient.api.Purchase

internal class UpdatePurchasesSuspend(
    private val repository: BillingRepository,
) {

    suspend operator fun invoke() {
        val purchases: List<Purchase> = repository.connectBilling()
        if (!StringUtils.areEqual(
                purchases,
                repository.purchaseList
            )
        ) {
            repository.purchaseList = purchases
            Logger2.log("updating purchases")
            purchases.forEach {
                if (!it.isAcknowledged && it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    repository.acknowledgePurchase(it)
                }
            }
        }
    }
}
