package app.launcher

/** Answers a billing call that took too long: the listener gets a timeout result (kind 16: purchase history). */
class TimeoutCallback(
    private val client: BillingClientFactory,
    private val listener: PurchaseHistoryListener,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        val result = BillingResponseCode.TIMEOUT
        client.postError(BillingErrorFactory.create(24, 11, result))
        listener.onResult(result, null)
    }
}
