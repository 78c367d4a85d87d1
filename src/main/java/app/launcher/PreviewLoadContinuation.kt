/*
 * Fills a notification preview card in one coroutine. It resolves an app, shows its icon, fades
 * the container in, then animates in the card's title, button and footer. The class is also a
 * suspend function of a CoroutineScope, so it can be passed straight to a coroutine builder, and
 * both invoke forms run the same steps. Each step waits for the one before it (IO lookup, delay,
 * fade), so the UI changes happen in order.
 */
package app.launcher

import android.content.Context
import android.transition.TransitionManager
import android.view.ViewPropertyAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import dralalio.launcher.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class PreviewLoadContinuation(
    private val repository: NotificationDigest,
    private val container: ViewGroup,
    private val avatarImage: ImageView,
    private val cardHolder: DialogScope,
    private val titleView: TextView,
    private val buttonView: AppCompatTextView,
    private val footerView: View,
) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(
        repository: NotificationDigest, container: ViewGroup, avatarImage: ImageView, cardHolder: DialogScope,
        titleView: TextView, buttonView: AppCompatTextView, footerView: View, continuation: Continuation<*>?,
    ) : this(repository, container, avatarImage, cardHolder, titleView, buttonView, footerView)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // AppFinder is tried first. Only when it returns null does the code switch to IO for the
        // store lookup, and checkNotNull throws IllegalStateException if that also returns null,
        // which ends the coroutine.
        val previewApp = AppFinder.findMessagingApp(repository.clock)
            ?: checkNotNull(
                withContext(Dispatchers.IO) {
                    // Fall back to looking the app up in the item store
                    (repository.clock as ItemStore).findApplication()
                }
            )

        val invisibleDrawable = previewApp.loadIcon(avatarImage.context)
        avatarImage.setImageDrawable(invisibleDrawable)

        // Waits 400 ms. The delay is cancellable, so cancelling the coroutine here skips the fade
        // and the text updates.
        delay(400)

        // Suspends until the 300 ms fade ends, so the text changes below only start once the
        // container is fully shown.
        container.animate()
            .alpha(1f)
            .setInterpolator(Interpolators.standard)
            .setDuration(300)
            .awaitAnimationEnd()

        // Must run before the text and visibility changes so the transition records the sheet's
        // earlier state and animates the difference.
        TransitionManager.beginDelayedTransition(cardHolder.sheetView)

        titleView.text = cardHolder.activityContext.message(
            R.string.concatenation_dot,
            firstText = previewApp.title,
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

// The context of the sheet's activity.
private val DialogScope.activityContext: Context get() = context

// The two texts joined by the format (e.g. "%1$s \u00b7 %2$s").
private fun Context.message(format: Int, firstText: CharSequence, secondText: CharSequence): CharSequence =
    getString(format, firstText, secondText)

/**
 * Resolves both ids with getText before formatting.
 */
private fun Context.message(format: Int, firstText: Int, secondText: Int): CharSequence =
    getString(format, getText(firstText), getText(secondText))

// Waits until the animation ended (or was cancelled, with the coroutine).
private suspend fun ViewPropertyAnimator.awaitAnimationEnd() = suspendCancellableCoroutine<Unit> { continuation ->
    continuation.invokeOnCancellation { cancel() }
    // The isActive check stops an end action that fires late from resuming an already-cancelled
    // continuation.
    withEndAction { if (continuation.isActive) continuation.resume(Unit) }
}
