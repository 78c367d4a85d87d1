/*
 * Shows a live countdown to endTimeMillis in the holder's countdownView, rewriting the text once
 * per second until the offer ends. Each outer pass reads the wall clock, clamps the remaining
 * seconds at zero, then counts down locally for up to 100 one-second steps before resyncing. The
 * coroutine returns once zero has been shown.
 */
package app.launcher

import dralalio.launcher.R
import java.text.DecimalFormat
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ProOfferCountdown(
    private val endTimeMillis: Long,
    private val appContext: PurchaseAdapter,
    private val offerHolder: PromotionViewHolder
) {

    suspend fun countdown() = withContext(coroutineContext) {
        val decimalFormat = DecimalFormat("00")
        var prevDays = 0
        var daysText: String? = null

        while (true) {
            // Re-read the clock every 100 ticks so the countdown does not drift
            var remaining = max(0L, (endTimeMillis - System.currentTimeMillis()) / 1000)

            run {
                repeat(100) {
                    val secs = (remaining % 60).toInt()
                    val minutes = (remaining.seconds.inWholeMinutes % 60).toInt()
                    val hours = (remaining.seconds.inWholeHours % 24).toInt()
                    val days = remaining.seconds.inWholeDays.toInt()
                    // Above three days the text is a plural days label plus hh:mm:ss; otherwise
                    // days fold into hours, e.g. 90061 s gives days 1, so totalHours 25 and
                    // "25:01:01".
                    val time = if (days > 3) {
                        // The plural string is looked up again only when the day count changes;
                        // prevDays starts at 0, so the first pass above three days always fills
                        // daysText.
                        if (days != prevDays) {
                            prevDays = days
                            daysText =
                                appContext.context.resources.getQuantityString(R.plurals.duration_days_shortest, days).format(days)
                        }
                        "${daysText} ${decimalFormat.format(hours)}:${decimalFormat.format(minutes)}:${decimalFormat.format(secs)}"
                    } else {
                        val totalHours = hours + days * 24
                        "${decimalFormat.format(totalHours)}:${decimalFormat.format(minutes)}:${decimalFormat.format(secs)}"
                    }
                    offerHolder.countdownView.text = appContext.context.getString(R.string.purchase_pro_offer_ends_in, time)
                    // Zero is displayed once before returning, so the view ends on 00:00:00 rather
                    // than the last positive second.
                    if (remaining == 0L) return@withContext
                    delay(1000)
                    remaining--
                }
            }
        }
    }
}
