/*
 * Loops a typing animation in a TextView over the app title followed by item labels loaded on the
 * IO dispatcher. Each round fades the view in, types the text one character at a time with
 * interpolated pauses, holds, fades out, then clears it.
 */
package app.launcher

import android.view.animation.Interpolator
import android.widget.TextView
import dralalio.launcher.R
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TypewriterText(
    private val context: SimpleDialogSheet,
    private val textView: TextView,
    private val interpolator: Interpolator,
    private val scope: DialogEvent
) {

    suspend fun typewrite() = withContext(coroutineContext) {
        val title = context.context.getString(R.string.niagara_launcher)
        val texts = mutableListOf(title)
        val items = withContext(Dispatchers.IO) { context.loadItems(scope) }

        for (item in items) {
            texts.add(item.label)
        }

        // The texts are taken round-robin by index modulo size, and the list always holds at least
        // the title.
        repeat(Int.MAX_VALUE) { item ->
            delay(600)
            // The fade-in is not awaited, so typing begins while it is still running.
            textView.animate().alpha(1f)
                .setInterpolator(Interpolators.fadeIn)
                .setDuration(300)
            val text = texts[item % texts.size]

            // The range includes text.length, so the last step shows the whole text without the
            // cursor.
            for (i in 0..text.length) {
                val t = i.toFloat() / text.length
                // The pause per character is 60 ms scaled by the interpolator at progress t; an
                // interpolation of 0.5 gives 30 ms.
                val delayMillis = (60 * this@TypewriterText.interpolator.getInterpolation(t)).toLong()
                delay(delayMillis)
                val subText = text.substring(0, i)
                // A trailing "l" stands in for the cursor while typing
                textView.setText(if (i == text.length) subText else "${subText}l")
            }

            delay(1200)
            textView.animate().alpha(0f)
                .setInterpolator(Interpolators.fadeOut)
                .setDuration(250)
                .awaitEnd()
            textView.text = ""
        }
    }
}
