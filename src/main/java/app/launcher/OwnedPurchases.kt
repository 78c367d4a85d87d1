package app.launcher

import com.android.billingclient.api.Purchase

/** The purchases the user owns of one product type, and the result of asking for them. */
class OwnedPurchases(@JvmField val billingResult: BillingResponse, @JvmField val purchases: List<Purchase>)
