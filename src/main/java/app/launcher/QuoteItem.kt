package app.launcher

/** A press quote: its author's name and job, the quote, and the author's picture (resources). */
data class QuoteItem(
    @JvmField val author: Int,
    @JvmField val subtitle: Int,
    @JvmField val textRes: Int,
    @JvmField val iconRes: Int,
)
