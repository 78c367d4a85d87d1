package app.launcher

/** The billing results the client produces itself. */
object BillingResponseCode {
    /** The call failed on the client's side: the service is not connected (the client is not ready). */
    @JvmField val ERROR: BillingResponse = common.StoreResult(6, "Service not connected.")
    @JvmField val OK: BillingResponse = common.StoreResult(0, "")
    @JvmField val DEVELOPER_ERROR: BillingResponse = common.StoreResult(5, "Invalid arguments.")
    @JvmField val TIMEOUT: BillingResponse = common.StoreResult(-3, "Timeout communicating with service.")
}
