package app.launcher

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import dralalio.launcher.R
import kotlin.coroutines.resume

// Helpers of the purchase view model: its dialogs, texts and activity starts.

/** Shows the dialog [build] describes in the activity in front without waiting for it. */
fun AppHost.show(build: Any) {
    launchSafely { awaitDialog(build) }
}

/** Shows a message dialog (with the Pro title for DialogTheme.PRO) and waits for its answer. */
suspend fun AppHost.showAndAwait(theme: DialogTheme, message: DialogMessage): DialogResult = awaitDialog { dialog: DialogScope ->
    val context = dialog.context
    if (theme == DialogTheme.PRO) dialog.setTitle(context.getText(R.string.niagara_pro))
    dialog.setMessage(message.text)
    dialog.setButton(context.getText(R.string.button_okay), null)
    dialog.showCancel(null)
}

/** The reward of [days] days of Pro as a text. */
fun formatRewardText(context: Context, days: Int): String =
    context.getString(R.string.invite_reward_placeholder, context.resources.getQuantityString(R.plurals.duration_days_shortest, days, days))

/** Starts the activity, animated from the view when there is one. */
fun Context.startActivityFromView(intent: Intent, view: View?) {
    DialogHelper2.startActivity(this, intent, view)
}

/** Appends the span over a placeholder character. */
fun SpannableStringBuilder.appendSpan(span: Any): SpannableStringBuilder = append(" ", span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

/** Tints the drawable with the colour. */
fun android.graphics.drawable.Drawable.applyTint(color: Int) {
    setTint(color)
}

/** Runs the animation and resumes when it ended (or was cancelled). */
suspend fun android.view.ViewPropertyAnimator.awaitEnd() = kotlinx.coroutines.suspendCancellableCoroutine<Unit> { continuation ->
    setListener(object : android.animation.AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: android.animation.Animator) {
            setListener(null)
            if (continuation.isActive) continuation.resume(Unit)
        }
    })
    continuation.invokeOnCancellation { cancel() }
    start()
}

/** The sheet's loading is over: it slides out and is removed. */
suspend fun finishLoading(sheet: AnimatedPurchaseOverlay) = sheet.exitAnimation()
