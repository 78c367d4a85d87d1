package app.launcher

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import dralalio.launcher.R

/**
 * The head of a year's usage report: its [title] and, large and in the theme's accent color, how long the phone was
 * used ([usage], an encoded duration).
 */
class YearHeader(
    private val theme: Resources.Theme,
    @JvmField val usage: Long,
    @JvmField val title: CharSequence,
) : ListItem(51) {
    override fun bindText(holder: ItemViewHolder2) {
        require(holder is TextHolder)
        val text = SpannableStringBuilder(title).append('\n')
        val start = text.length
        text.append(DurationFormatter().formatDuration(false, usage))
        text.setSpan(RelativeSizeSpan(2f), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val value = TypedValue()
        if (theme.resolveAttribute(R.attr.primaryColorThin, value, true)) {
            text.setSpan(ForegroundColorSpan(value.data), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.textView.text = text
    }
}
