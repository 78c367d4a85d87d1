package app.launcher

/** The header that starts a section of the purchase screen. */
data class PurchaseHeader(@JvmField val section: PlanOffer, @JvmField val id: Int, @JvmField val title: CharSequence)
