package app.launcher

/**
 * A price line of the purchase screen (the price and, if offered, the alternative price); the shared instances in
 * the companion name the sections of the screen a header starts.
 */
class PlanOffer(@JvmField val price: CharSequence?, @JvmField val alternativePrice: CharSequence?) {
    /** The store product the price is of, once known (its country decides the regional price). */
    @JvmField var product: PlanProduct? = null

    companion object {
        @JvmField val BENEFITS = PlanOffer(null, null)
        @JvmField val REVIEWS = PlanOffer(null, null)
        @JvmField val FAQ = PlanOffer(null, null)
        @JvmField val LEARN_MORE = PlanOffer(null, null)
    }
}
