package app.launcher

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import dralalio.launcher.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class PreviewLoadContinuation(
    private val repository: NotificationDigest,
    private val container: ViewGroup,
    private val avatarImage: ImageView,
    private val cardHolder: SimpleDialogSheet,
    private val titleView: TextView,
    private val buttonView: AppCompatTextView,
    private val footerView: View,
) {
    suspend operator fun invoke() {
        val previewApp = AppUtils.findMessagingApp(repository.clock)
            ?: checkNotNull(
                withContext(ioDispatcher) {
                    // Fall back to looking the app up in the item store
                    (repository.clock as ItemStore).findApplication()
                }
            )

        val invisibleDrawable = previewApp.loadIcon(avatarImage.context)
        avatarImage.setImageDrawable(invisibleDrawable)

        delay(400)

        container.animate()
            .alpha(1f)
            .setInterpolator(Interpolators.standard)
            .setDuration(300)
            .awaitAnimationEnd()

        TransitionManager.beginDelayedTransition(cardHolder.sheetView)

        titleView.text = cardHolder.activityContext.message(
            R.string.concatenation_dot,
            firstText = previewApp.label,
            secondText = FriendlyElapsedTime(cardHolder.activityContext, System.currentTimeMillis()).format()
        )

        buttonView.visibility = View.VISIBLE
        footerView.visibility = View.VISIBLE

        buttonView.text = cardHolder.activityContext.message(
            R.string.concatenation_dot,
            R.string.notification_onboarding_button_preview_sender,
            R.string.notification_onboarding_button_preview_message
        )
    }
}
