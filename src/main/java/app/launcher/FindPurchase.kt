/*
 * Connects billing, then returns the first purchase whose first SKU matches, or null.
 */
package app.launcher

import com.android.billingclient.api.Purchase

internal suspend fun findPurchase(repository: BillingRepository, sku: String): Purchase? {
    repository.connectBilling()
    return repository.purchaseList?.firstOrNull { UrlLauncher.firstSku(it) == sku }
}
