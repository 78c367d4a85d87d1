package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer

/** The web shop's price list: fetches the current offer of each licence. */
interface OfferApi {
    suspend fun fetch(): Map<LicenseType, PurchaseOffer>
}
