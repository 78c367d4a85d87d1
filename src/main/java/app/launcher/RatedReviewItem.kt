package app.launcher

import android.graphics.drawable.Drawable

/** A review row with its stars (filled up to the rating, outlined after). */
data class RatedReviewItem(
    @JvmField val id: Int,
    @JvmField val authorName: String,
    @JvmField val text: String,
    @JvmField val avatar: Drawable,
    @JvmField val expanded: Boolean,
    @JvmField val rating: Int,
    @JvmField val filledStar: Drawable,
    @JvmField val outlineStar: Drawable,
)
