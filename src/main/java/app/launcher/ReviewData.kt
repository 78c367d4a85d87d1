package app.launcher

/** A user review: who wrote it, the text and the stars given. */
data class ReviewData(@JvmField val authorName: String, @JvmField val reviewText: String, @JvmField val rating: Int)
