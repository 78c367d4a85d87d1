package app.launcher

/** Builds the report of a failed billing call: why (reason), which call (operation) and the result. */
object BillingErrorFactory {
    class BillingError(@JvmField val reason: Int, @JvmField val operation: Int, @JvmField val result: BillingResponse) {
        override fun toString(): String =
            "BillingError(reason=$reason, operation=$operation, code=${result.responseCode}, message=${result.debugMessage})"
    }

    @JvmStatic
    fun create(reason: Int, operation: Int, result: BillingResponse): BillingError = BillingError(reason, operation, result)
}
