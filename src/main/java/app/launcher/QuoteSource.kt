package app.launcher

import android.content.Context

/** The row of press quotes on the purchase screen, shown one after another. */
class QuoteSource(context: Context, @JvmField val quotes: List<QuoteItem>) {
    @JvmField val names: List<CharSequence> = quotes.map { context.getText(it.nameRes) }
    @JvmField val texts: List<CharSequence> = quotes.map { context.getText(it.textRes) }
    var current = 0
        private set

    fun next(): QuoteItem {
        current = (current + 1) % quotes.size
        return quotes[current]
    }
}
