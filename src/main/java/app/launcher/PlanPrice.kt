package app.launcher

/**
 * A web shop price of a plan as the purchase sheet shows it: its amount (a year's for the yearly plan), the free
 * trial that comes first, and the tap that buys the plan (a function of the licence type).
 */
class PlanPrice(
    private val text: CharSequence,
    @JvmField val trial: CharSequence?,
    @JvmField val licenseType: LicenseType,
    private val onClick: Any?,
) : CharSequence by text {
    /** Buys the plan, as a tap on it does. */
    @Suppress("UNCHECKED_CAST")
    fun buy() {
        (onClick as? (LicenseType) -> Any?)?.invoke(licenseType)
    }

    override fun toString(): String = text.toString()
}
