package app.launcher

/** The purchase view model's name of the purchase repository. */
typealias AppBillingServiceClient = PurchaseRepository
