package app.launcher

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

/** A price of the store: micros of the currency, the currency and the store's text of it. */
class StorePrice(@JvmField val amount: Long, @JvmField val currencyCode: String, @JvmField val formatted: String)

/** The free trial a plan comes with (0 days: none). */
class TrialEligibility(@JvmField val days: Int)

/** A plan as the store sells it: its recurring price, the free trial of the offer chosen and that offer's token. */
class StorePlan(
    @JvmField val productId: String,
    @JvmField val price: StorePrice,
    @JvmField val eligibility: TrialEligibility,
    @JvmField val offerToken: String?,
)

/** The price of a plan now and the price of its announced successor (previousPrice; null when none is announced). */
class PriceChange(@JvmField val price: StorePrice, @JvmField val previousPrice: StorePrice?)

class PlanChanges(@JvmField val offers: List<PriceChange>)

private const val RESTRICTION_PREFIX = "restriction-"

/**
 * The subscription offer of the product for a user with these tags: offers tagged "restriction-..." are for users
 * having all those tags; of the offers open to the user the one with the longest free trial (the base plan if none).
 */
fun selectOffer(details: ProductItem, tags: Set<String>): ProductDetails.SubscriptionOfferDetails? {
    val offers = details.details.subscriptionOfferDetails ?: return null
    return offers
        .filter { offer -> offer.offerTags.filter { it.startsWith(RESTRICTION_PREFIX) }.all { it in tags } }
        .maxByOrNull { trialDaysOf(it) }
}

/** The free trial days of a subscription offer (its free pricing phases). */
fun trialDaysOf(offer: ProductDetails.SubscriptionOfferDetails): Int =
    offer.pricingPhases.pricingPhaseList
        .filter { it.priceAmountMicros == 0L }
        .sumOf { periodDays(it.billingPeriod) * maxOf(it.billingCycleCount, 1) }

/** Days of an ISO 8601 period as the store writes them (P3D, P1W, P1M, P1Y). */
fun periodDays(period: String): Int {
    val match = Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?").matchEntire(period) ?: return 0
    val (y, m, w, d) = match.destructured
    return (y.toIntOrNull() ?: 0) * 365 + (m.toIntOrNull() ?: 0) * 30 + (w.toIntOrNull() ?: 0) * 7 + (d.toIntOrNull() ?: 0)
}

/** The plan the store sells this product as to a user with these offer tags. */
fun ProductItem.toPlanOffer(tags: Set<String>): StorePlan {
    if (details.productType == BillingClient.ProductType.INAPP) {
        val once = details.oneTimePurchaseOfferDetails
        val price = StorePrice(once?.priceAmountMicros ?: 0L, once?.priceCurrencyCode ?: "", once?.formattedPrice ?: "")
        return StorePlan(productId, price, TrialEligibility(0), null)
    }
    val offer = selectOffer(this, tags)
    val recurring = offer?.pricingPhases?.pricingPhaseList?.lastOrNull()
    val price = StorePrice(recurring?.priceAmountMicros ?: 0L, recurring?.priceCurrencyCode ?: "", recurring?.formattedPrice ?: "")
    return StorePlan(productId, price, TrialEligibility(offer?.let(::trialDaysOf) ?: 0), offer?.offerToken)
}

/** For each plan sold now, its price and the price of the product announced to replace it. */
fun buildOffers(plans: Map<String, StorePlan>, current: ProductIds, upcoming: ProductIds): PlanChanges {
    val pairs = listOf(current.monthly to upcoming.monthly, current.yearly to upcoming.yearly, current.lifetime to upcoming.lifetime)
    val offers = pairs.mapNotNull { (now, next) ->
        val plan = now?.let { plans[it] } ?: return@mapNotNull null
        PriceChange(plan.price, next?.let { plans[it] }?.price)
    }
    return PlanChanges(offers)
}

fun <T> Iterable<T>.toArrayList(): ArrayList<T> = ArrayList(toList())
