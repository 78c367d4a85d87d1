package app.launcher

import android.graphics.drawable.Drawable

/** A review row without stars. */
data class ReviewItem(
    @JvmField val id: Int,
    @JvmField val authorName: String,
    @JvmField val text: String,
    @JvmField val avatar: Drawable,
    @JvmField val expanded: Boolean,
)
