package app.launcher

import com.android.billingclient.api.Purchase

suspend fun findPurchase(repository: BillingRepository, sku: String): Purchase? {
    repository.connectBilling()
    return repository.purchaseList?.firstOrNull { UrlLauncher.firstSku(it) == sku }
}
