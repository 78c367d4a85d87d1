package app.launcher

import app.ProductRequest

/** A purchase state with the offers loaded (a ProductRequest). */
typealias LoadedPurchaseState = ProductRequest

/** The monthly, yearly and lifetime plans of the state's offers (null where the store offers none). */
fun ProductRequest.offers(): Triple<PlanOffer?, PlanOffer?, PlanOffer?> =
    Triple(offer?.monthly as? PlanOffer, offer?.yearly as? PlanOffer, offer?.lifetime as? PlanOffer)
