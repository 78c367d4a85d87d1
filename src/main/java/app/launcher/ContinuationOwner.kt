package app.launcher

/**
 * A Play purchase as the purchase table stores it: its token (the id), product, time, order id, signed token (jwt)
 * and state flags (0x1 purchased, 0x2 acknowledged, 0x8 no longer reported by the store, 0x40 auto-renewing,
 * 0x200 still-active event logged, 0x400 pending).
 */
data class ContinuationOwner(
    @JvmField val id: String,
    @JvmField val productId: String,
    @JvmField val purchaseTime: Long,
    @JvmField val orderId: String,
    @JvmField val signature: String?,
    @JvmField val flags: Int,
) {
    val purchaseToken: String get() = id

    /** The store no longer reports this purchase. */
    fun isRemoved(): Boolean = (flags and FLAG_REMOVED) == FLAG_REMOVED

    /** Purchased and still reported by the store. */
    fun isActive(): Boolean = (flags and FLAG_PURCHASED) == FLAG_PURCHASED && !isRemoved()

    companion object {
        const val FLAG_PURCHASED = 0x1
        const val FLAG_REMOVED = 0x8
    }
}
