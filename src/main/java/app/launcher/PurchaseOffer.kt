package app.launcher

import android.content.Context

/**
 * An offer the purchase screen shows: its type, until when it runs (millis, null when open-ended), its texts, the
 * store offer tags it unlocks (restrictions) and its icon.
 */
class PurchaseOffer(
    @JvmField val type: OfferType,
    context: Context,
    @JvmField val until: Long?,
    titleRes: Int = 0,
    @JvmField val noticeRes: Int = 0,
    @JvmField val message: String? = null,
    title: CharSequence? = null,
    @JvmField val restrictions: Set<String>,
    @JvmField val actionIconRes: Int = 0,
) {
    @JvmField
    val title: CharSequence = title ?: if (titleRes != 0) context.getText(titleRes) else ""

    val source: OfferSource get() = type

    /** The store offer tags this offer unlocks. */
    val productIds: Set<String> get() = restrictions

    val iconRes: Int get() = actionIconRes
}
