package app.launcher

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

// The Play product ids have the form <n>.<iap|sub>.pro.<name>, e.g. 11.sub.pro.yearly or 12.iap.pro.lifetime.

/** The product a purchase is for (a purchase of the app is of one product). */
fun productIdOf(purchase: Purchase): String = purchase.products.first()

/** The product a purchase record is for. */
fun historyProductIdOf(record: PurchaseHistoryRecord): String = record.products.first()

/** The order id of a purchase; empty for purchases without one (test purchases). */
fun orderIdOf(purchase: Purchase): String = purchase.orderId ?: ""

/** Whether [now] lies within [period] millis from [start]. */
fun isWithinPeriod(start: Long, period: Long, now: Long): Boolean = now >= start && now - start < period

/** Whether the product is a Pro subscription. */
fun isSubscriptionProduct(productId: String): Boolean {
    val parts = productId.split(".")
    return parts.size >= 4 && parts[1] == "sub" && parts[2] == "pro"
}

/** The period of a Pro subscription product, null for other products. */
fun subscriptionPeriodOf(productId: String): SubscriptionPeriod? {
    if (!isSubscriptionProduct(productId)) return null
    return when (productId.split(".")[3]) {
        "monthly" -> SubscriptionPeriod.MONTHLY
        "yearly" -> SubscriptionPeriod.YEARLY
        else -> null
    }
}
