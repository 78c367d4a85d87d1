/*
 * Runs an endless slideshow: each pass waits, fades the next icon and label in together, holds
 * them, then fades both out. It ends only when the calling coroutine is cancelled at a delay.
 */
package app.launcher

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import kotlinx.coroutines.delay

/**
 * Half of this is the hidden gap before each fade-in, so one item takes 800 + 1600 = 2400 ms.
 */
private const val SHOW_DURATION_MILLIS = 1600L

// Cycles through the items without end, fading each one in and out again.
suspend fun ImageCarouselAnimation(
    images: List<IconLabel>,
    animatedContainer: ViewGroup,
    imageView: ImageView,
    textView: TextView,
    context: Context,
) {
    var i = 0
    while (true) {
        delay(SHOW_DURATION_MILLIS / 2)
        // The modulo wraps around, so with three items i = 4 shows index 1; an empty list throws
        // here.
        val image = images[i % images.size]
        // Mode 1 fades in, mode 2 fades out.
        TransitionManager.beginDelayedTransition(
            animatedContainer,
            FadeTransition(1),
        )
        imageView.isVisible = true
        textView.isVisible = true
        imageView.setImageDrawable(image.loadDrawable(context))
        textView.text = image.label
        delay(SHOW_DURATION_MILLIS)
        TransitionManager.beginDelayedTransition(
            animatedContainer,
            FadeTransition(2),
        )
        imageView.isInvisible = true
        textView.isInvisible = true
        i++
    }
}
