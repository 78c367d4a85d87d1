/*
 * Runs the animated font preview. It picks a messaging app's item, loading a fallback on the IO
 * dispatcher if none is found, and shows its title with a formatted sample time and its badged
 * icon. It then fades the container in and loops forever, swapping which of the two labels is
 * visible every 4.8 seconds. The hybrid-mode preference chooses which label is hidden first. The
 * loop ends only when the calling coroutine is cancelled, and that also cancels any running fade
 * through await.
 */
package app.launcher

import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

internal class FontPreviewUpdater(
    private val controller: FontManager,
    private val statusText: TextView,
    private val fontItem: DialogScope,
    private val iconView: ImageView,
    private val container: ViewGroup,
    private val primaryLabel: AppCompatTextView,
    private val secondaryLabel: AppCompatTextView,
) {

    suspend fun update() {
        // True means secondaryLabel fades out first; it defaults to true when the preference is
        // absent.
        var current = controller.preferences.getBoolean("CUSTOM_FONT_USE_HYBRID_MODE", true)
        val tracker = controller.tracker
        // checkNotNull throws IllegalStateException if the fallback item is also null.
        val itemInfo = AppFinder.findMessagingApp(tracker) ?: checkNotNull(withContext(Dispatchers.IO) {
            (tracker as DefaultAppTracker).loadPreviewItem()
        })
        val activity = fontItem.context
        statusText.text = activity.getString(
            R.string.concatenation_dot,
            itemInfo.title,
            FontSample(activity, System.currentTimeMillis()).format(),
        )
        itemInfo.loadBadgedIcon(iconView.context).let(iconView::setImageDrawable)
        delay(400)
        container.fadeIn()
        // primaryLabel is hidden only after the container fade completes; the loop later brings it
        // back when current is true.
        primaryLabel.alpha = 0f
        delay(4800)
        // Alternate between the two labels, fading one out every few seconds
        while (true) {
            if (current) {
                secondaryLabel.run {
                    animate()
                        .alpha(0f)
                        .setInterpolator(Interpolators.fadeInterpolator)
                        .setDuration(250)
                }.await()
                primaryLabel.fadeIn()
            } else {
                primaryLabel.run {
                    animate()
                        .alpha(0f)
                        .setInterpolator(Interpolators.fadeInterpolator)
                        .setDuration(250)
                }.await()
                secondaryLabel.fadeIn()
            }
            current = !current
            delay(4800)
        }
    }
}

// Fades the view in and waits until it is shown.
private suspend fun View.fadeIn() {
    animate().alpha(1f).setInterpolator(Interpolators.fadeInterpolator).setDuration(250).await()
}

// Waits until the animation ended (or was cancelled, with the coroutine).
private suspend fun ViewPropertyAnimator.await() = suspendCancellableCoroutine<Unit> { continuation ->
    continuation.invokeOnCancellation { cancel() }
    // The isActive check keeps a continuation that was already cancelled from being resumed.
    withEndAction { if (continuation.isActive) continuation.resume(Unit) }
}
