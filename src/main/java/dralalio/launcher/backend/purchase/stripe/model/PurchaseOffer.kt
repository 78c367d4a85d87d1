package dralalio.launcher.backend.purchase.stripe.model

import kotlinx.serialization.Serializable

/**
 * A licence's price in the web shop: the price (minor currency units), the price it replaces if any, and the free
 * trial that comes first if any.
 */
@Serializable
class PurchaseOffer(
    @JvmField val price: Long,
    @JvmField val alternativePrice: Long? = null,
    @JvmField val freeTrial: String? = null,
)
