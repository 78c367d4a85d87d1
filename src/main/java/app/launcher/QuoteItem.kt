package app.launcher

/** A press quote: its author's name and job, the quote, and the author's picture (resources). */
data class QuoteItem(
    @JvmField val nameRes: Int,
    @JvmField val jobRes: Int,
    @JvmField val textRes: Int,
    @JvmField val imageRes: Int,
)
