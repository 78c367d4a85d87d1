package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer

/**
 * The web shop's prices of the Pro licences, as the backend's pricing overview last gave them for this device's
 * locale and country (none before the first answer). The purchase screen shows them; before the subscription is
 * changed to a product, they are asked again.
 */
class WebShopPrices(private val backend: IoDispatcher) : OfferApi, PurchasePriceCache {
    @Volatile
    var prices: Map<LicenseType, PurchaseOffer> = emptyMap()
        private set

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetch(): Map<LicenseType, PurchaseOffer> =
        (fetchPricingOverview(backend) as Map<LicenseType, PurchaseOffer>).also { prices = it }

    /** The overview holds the prices of every licence, the product's among them: all of them are kept. */
    override suspend fun sync(productId: String) {
        fetch()
    }
}
