package app.launcher

import android.graphics.drawable.Drawable

/** The overall rating line of the reviews: how many ratings, in the accent colour with a star. */
data class RatingSummaryItem(@JvmField val countText: String, @JvmField val color: Int, @JvmField val star: Drawable)
