package app.launcher

import java.util.concurrent.ConcurrentHashMap

/**
 * The Pro products the purchase screen sells (PurchaseViewModel is the implementation): the product ids of now and of
 * an announced price change, and the free trial texts.
 */
interface ProductCatalog {
    fun productIds(): ProductIds

    fun upcomingProductIds(): ProductIds

    /** "Try (Pro) for x days"; null without a free trial. */
    fun formatTrialDuration(freeTrialDays: Int, forPro: Boolean): String?

    fun getProductIds(): ProductIds = productIds()

    fun getUpcomingProductIds(): ProductIds = upcomingProductIds()

    fun formatTrialDurationSentence(freeTrialDays: Int, forPro: Boolean): String? =
        formatTrialDuration(freeTrialDays, forPro)

    companion object {
        /** The regional prices by country code, as the backend reports them; empty until it did. */
        @JvmField
        val prices: MutableMap<String, RegionalPrices> = ConcurrentHashMap()
    }
}
