package app.launcher

import com.android.billingclient.api.Purchase

/** What a purchase error report says about the purchase: its products, state and order, not the token. */
class PurchaseInfo(purchase: Purchase) {
    @JvmField val products: List<String> = purchase.products
    @JvmField val purchaseState: Int = purchase.purchaseState
    @JvmField val acknowledged: Boolean = purchase.isAcknowledged
    @JvmField val orderId: String? = purchase.orderId

    override fun toString(): String =
        "PurchaseInfo(products=$products, state=$purchaseState, acknowledged=$acknowledged, orderId=$orderId)"
}
