package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer

/** The web shop's price list: fetches the current offer of each licence (blocking: call it off the main thread). */
interface OfferApi {
    fun fetch(): Map<LicenseType, PurchaseOffer>
}
