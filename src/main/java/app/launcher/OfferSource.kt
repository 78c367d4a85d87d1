package app.launcher

/** Where an offer of the purchase screen comes from: its type (an invite, a seasonal or welcome offer, a price increase). */
typealias OfferSource = OfferType
