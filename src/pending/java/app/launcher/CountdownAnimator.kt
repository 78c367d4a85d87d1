/*
 * Drives an endless demo animation: after fading in the percent label, it ticks every 64 ms,
 * advancing a shared angle that sets the percent text, shows or hides the icon, and steps the
 * calendar to refresh the time and date labels. The angle, visibility flag and last shown day live
 * in the passed-in state objects, so they persist between calls; the loop ends only when the
 * coroutine is cancelled.
 */
package app.launcher

import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.transition.TransitionManager
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlin.math.cos

class CountdownAnimator(
    private val percentView: TextView,
    private val angleState: AngleState,
    private val visibilityState: LoaderState,
    private val viewHolder: SimpleDialogSheet,
    private val iconView: ImageView,
    private val calendar: Calendar,
    private val dateView: TextView,
    private val formatHolder: ActionController,
    private val dayState: WidgetBindOptions,
    private val dayView: TextView
) {

    suspend fun animate() {
        delay(800)
        percentView.alpha = 0f
        // Runs the fade-in right away if already laid out, otherwise after the next layout pass
        percentView.doOnLayout { animateHintIn(it) }
        delay(500)

        while (true) {
            // Wrapping at 2π keeps the angle in [0, 2π) however long the loop runs.
            angleState.value = (angleState.value + 0.04021238596594935) % (2 * kotlin.math.PI)
            // Maps cos into 10..100: angle 0 gives 1/2+0.5 = 1, so 1*90+10 = 100; angle π gives
            // 10.
            val nextPercent = (cos(angleState.value) / 2.0 + 0.5) * 90 + 10
            val nextHourOverride = if (angleState.value > kotlin.math.PI) 1 else 0

            // Animates only when the flag flips, then pauses 800 ms while the transition plays.
            if (visibilityState.value != (nextHourOverride != 0)) {
                TransitionManager.beginDelayedTransition(viewHolder.bottomSheetView, null)
                iconView.visibility = if (nextHourOverride != 0) View.VISIBLE else View.GONE
                visibilityState.value = nextHourOverride != 0
                delay(800L)
            }

            val cycleMinutes = if (nextHourOverride != 0) 1 else 21
            percentView.text = PercentFormat.format(nextPercent) + "%"
            calendar.add(Calendar.MINUTE, cycleMinutes)

            val nextDateDay = calendar.get(Calendar.DAY_OF_YEAR)
            val timeFormat = (formatHolder.finishDismiss as ClockController).timeFormat
            dateView.text = DateFormat.format(timeFormat, calendar)
            // dayState holds the last day shown, so the date label is reformatted only when the
            // day of year changes.
            if (nextDateDay != dayState.value) {
                dayState.value = nextDateDay
                val dateFormat = (formatHolder.finishDismiss as ClockController).dateFormat
                dayView.text = DateFormat.format(dateFormat, calendar)
            }
            delay(64)
        }
    }
}
