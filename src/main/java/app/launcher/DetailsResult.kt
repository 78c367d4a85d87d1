package app.launcher

/** The details of the products asked for, and the result of asking (details null on failure). */
class DetailsResult(@JvmField val billingResult: BillingResponse, @JvmField val productDetails: List<ProductItem>?)
