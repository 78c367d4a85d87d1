package app.launcher

/** The purchase records of one product type, and the result of asking for them (records null on failure). */
class HistoryResult(@JvmField val billingResult: BillingResponse, @JvmField val records: List<Any>?)
