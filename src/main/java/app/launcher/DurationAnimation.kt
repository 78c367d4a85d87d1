/*
 * Fades a duration label out, swaps in an hours-and-minutes text, fades it back in, holds it for
 * two seconds, plays a press haptic on the anchor view and then dismisses the sheet. As a suspend
 * function of a CoroutineScope, it runs these steps strictly in order, awaiting each animation
 * before the next step.
 */
package app.launcher

import android.view.View
import android.widget.TextView
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DurationAnimation(
    private val durationView: TextView,
    private val host: SimpleDialogSheet,
    private val durationMillis: Long,
    private val state: DialogHost,
    private val anchorView: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        durationView.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.fadeOut)
            .setDuration(250L)
            .awaitEnd()

        // Whole hours and leftover minutes, with seconds dropped: 5,430,000 ms gives 1 hour and 30
        // minutes. Hours are not capped at 24.
        val hours = (durationMillis / 3_600_000L).toInt()
        val minutes = ((durationMillis % 3_600_000L) / 60_000L).toInt()
        val resources = host.context.resources
        val hourText = resources.getQuantityString(
            R.plurals.duration_hours_shortest,
            hours,
            hours,
        )
        val minuteText = resources.getQuantityString(
            R.plurals.duration_minutes_shortest,
            minutes,
            minutes,
        )
        // The text is replaced while alpha is 0, after the fade-out is awaited, so the change
        // itself is never seen.
        durationView.setText("$hourText $minuteText")

        durationView.animate()
            .alpha(1f)
            .setInterpolator(Interpolators.fadeIn)
            .setDuration(300L)
            .awaitEnd()

        // Keep the new duration visible for a moment before closing the sheet.
        delay(2000L)

        (state.hapticManager as HapticFeedbackManager).performPressHaptic(anchorView)

        // Dismissal comes last, after the pause and the haptic.
        host.dismiss()
    }
}
