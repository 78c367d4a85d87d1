package app.launcher

/** The single value a billing call takes (a purchase token, or a product type). */
class BillingParams(@JvmField val kind: Int) {
    @JvmField var value: String? = null
}
