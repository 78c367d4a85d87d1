package app.launcher

/** The billing client as the purchase screens reach it: the purchase repository (BillingManager). */
typealias BillingClientImpl = PurchaseRepository
