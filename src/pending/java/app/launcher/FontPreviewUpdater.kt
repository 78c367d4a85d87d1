package app.launcher

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class FontPreviewUpdater(
    private val controller: FontManager,
    private val statusText: TextView,
    private val fontItem: SimpleDialogSheet,
    private val iconView: ImageView,
    private val container: ViewGroup,
    private val primaryLabel: AppCompatTextView,
    private val secondaryLabel: AppCompatTextView,
) {

    suspend fun update() {
        var current = controller.preferences.getBoolean("CUSTOM_FONT_USE_HYBRID_MODE", true)
        val tracker = controller.tracker
        val itemInfo = AppFinder.findMessagingApp(tracker) ?: checkNotNull(withContext(Dispatchers.IO) {
            (tracker as DefaultAppTracker).loadPreviewItem()
        })
        val activity = fontItem.activity
        statusText.text = activity.stringWithDefaults(
            R.string.concatenation_dot,
            itemInfo.title,
            FontSample(activity, System.currentTimeMillis()).format(),
        )
        itemInfo.loadBadgedIcon(iconView.context).let(iconView::setImageDrawable)
        delay(400)
        container.hide()
        primaryLabel.alpha = 0f
        delay(4800)
        // Alternate between the two labels, fading one out every few seconds
        while (true) {
            if (current) {
                secondaryLabel.run {
                    animate()
                        .alpha(0f)
                        .setInterpolator(fadeInterpolator)
                        .setDuration(250)
                }.await()
                primaryLabel.hide()
            } else {
                primaryLabel.run {
                    animate()
                        .alpha(0f)
                        .setInterpolator(fadeInterpolator)
                        .setDuration(250)
                }.await()
                secondaryLabel.hide()
            }
            current = !current
            delay(4800)
        }
    }
}
