package app.launcher

/** Which products are which. */
object PurchaseFilter {
    /** Whether the product is a subscription (not a one-time purchase). */
    fun isSubscription(productId: String): Boolean = isSubscriptionProduct(productId)
}
