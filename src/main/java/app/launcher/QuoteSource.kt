package app.launcher

import android.content.Context

/** The row of press quotes on the purchase screen, shown one after another. */
class QuoteSource(@JvmField val context: Context, @JvmField val items: List<QuoteItem>) {
    @JvmField val names: List<CharSequence> = items.map { context.getText(it.author) }
    @JvmField val texts: List<CharSequence> = items.map { context.getText(it.textRes) }
    var current = 0
        private set

    fun next(): QuoteItem {
        current = (current + 1) % items.size
        return items[current]
    }
}
