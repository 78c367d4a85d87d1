/*
 * Cycles a quote card through quoteSource's items until the coroutine is cancelled. It first fades
 * the holder's view to transparent, then loops. Each pass builds an italic quote, a small spacer
 * line and a tertiary-styled subtitle, then sets a circular icon and starts an 800 ms reveal from
 * the icon's centre. It then waits out the rest of a 6-second slot, picks the next item from the
 * clock and fades out again. The item comes only from the current time, not from which item was
 * shown before.
 */
package app.launcher

import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.ViewGroup
import androidx.transition.TransitionManager
import dralalio.launcher.R
import kotlinx.coroutines.delay

suspend fun rotatingQuote(quoteSource: QuoteSource, holder: QuoteViewHolder, context: PurchaseAdapter) {
        // startTime marks the start of the current slot, and the wait at the end of the loop is
        // measured from it. Example: at 13,000 ms with 4 items, 13000 / 6000 = 2 and 2 % 4 = 2, so
        // item 2 is shown. An empty items list makes the modulo throw.
        var startTime = System.currentTimeMillis()
        // The shown quote changes every 6 seconds, picked from the wall-clock time
        var selected = quoteSource.items[
            (startTime / 6000L % quoteSource.items.size).toInt(),
        ]

        val fadeOut = holder.itemView.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.fade)
            .setDuration(250L)
        Preconditions.awaitAnimation(fadeOut)

        // Never exits on its own; it stops only when cancellation reaches a suspension point such
        // as delay.
        while (true) {
            val item = selected
            TransitionManager.beginDelayedTransition(holder.itemView as ViewGroup, null)

            val primaryQuote = quoteSource.context.getString(item.textRes)
            val displayQuote = context.context.getString(item.textRes)

            // The subtitle is marked as translated only when quoteSource's context and the
            // adapter's context resolve textRes to different text.
            val isTranslated = !ObjectUtils.isSameText(primaryQuote, displayQuote)
            val displayText = context.context.getString(R.string.quotation_marks, displayQuote)

            var subtitle = AppUtils.getStringWithDefaults(
                context.context,
                R.string.concatenation_comma,
                item.author,
                item.subtitle,
                null,
                null,
                24,
            )

            if (isTranslated) {
                subtitle = AppUtils.getStringWithDefaults(
                    context.context,
                    R.string.concatenation_dot,
                    0,
                    R.string.quote_translated,
                    subtitle,
                    null,
                    18,
                )
            }

            holder.text.text = SpannableStringBuilder().apply {
                append(
                    displayText,
                    StyleSpan(android.graphics.Typeface.ITALIC),
                    0,
                )
                append('\n')
                append(
                    "\n",
                    RelativeSizeSpan(0.2f),
                    0,
                )
                append(
                    subtitle,
                    TextAppearanceSpan(
                        context.context,
                        R.style.Text_Tertiary,
                    ),
                    0,
                )
            }

            val iconDrawable = ContextFiles.getDrawable(context.context, item.iconRes)
            holder.image.setImageDrawable(
                CircleDrawable(iconDrawable, null, false, 10),
            )

            // The reveal is centred on the icon's centre within the item view; for example, a
            // width of 48 at x 16 gives 40.
            val imageX = (holder.image.width / 2f + holder.image.x).toInt()
            val imageY = (holder.image.height / 2f + holder.image.y).toInt()

            val revealAnim = AnimatorFactory2.createRevealAnimator(
                holder.itemView,
                imageX,
                imageY,
            ).apply {
                duration = 800L
                addListener(AnimatorEndListener(3, holder))
            }
            revealAnim.start()

            // If the pass took 6 seconds or more, remaining is zero or negative and delay returns
            // at once.
            val elapsed = System.currentTimeMillis() - startTime
            val remaining = 6000L - elapsed

            delay(remaining)

            startTime = System.currentTimeMillis()
            selected = quoteSource.items[
                (startTime / 6000L % quoteSource.items.size).toInt(),
            ]

            val fadeOutLoop = holder.itemView.animate()
                .alpha(0f)
                .setInterpolator(Interpolators.fade)
                .setDuration(250L)
            Preconditions.awaitAnimation(fadeOutLoop)
        }
}
