package app.launcher

import com.android.billingclient.api.PurchaseHistoryRecord

/**
 * The Play billing repository as its users see it: the client, the listeners told of purchase changes, the purchase
 * records the store keeps and the store's product details. BillingRepository is the implementation.
 */
interface Backgrounds {
    val billingClient: BillingClientFactory

    /** The listeners (LauncherModel) told when the store's purchases changed. */
    val lock: TaskQueue

    /** The purchase records of both product types; throws BrException when the store cannot answer. */
    suspend fun fetchPurchaseHistory(): List<PurchaseHistoryRecord>

    /** The store's details of these products, by product id; throws BrException when the store cannot answer. */
    suspend fun groupProductsByType(productIds: Collection<String>): Map<String, ProductItem>

    /** Reads the purchases the store reports now. */
    suspend fun updateEntitlements()

    suspend fun queryProductDetails(productIds: Collection<String>): Map<String, ProductItem> = groupProductsByType(productIds)

    /** The client, which is ready while connected to the store. */
    val connectionState: BillingClientFactory get() = billingClient

    val listeners: TaskQueue get() = lock
}
