package app.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import dralalio.launcher.R
import java.text.NumberFormat
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

// Helpers of the invite and purchase flows: dialogs of the app host, safe launches, error reports, activity starts.

private val hostScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

/** Shows the dialog [build] describes in the activity in front and waits for the button that closed it. */
suspend fun AppHost.showDialogForResult(build: DialogScope.() -> Unit): DialogResult = awaitDialog(build)

/** The dialog asking for the e-mail address an invite needs: confirming it (POSITIVE) starts the verification. */
fun DialogBuilder.emailVerificationDialog() {
    setTitle(context.getText(R.string.invite_provide_email))
    setButton(context.getText(android.R.string.ok), null)
    showCancel(null)
}

/** Runs [block] on the main thread; a failure is reported, not thrown. */
fun AppHost.launchSafely(block: suspend () -> Unit): Job = hostScope.launch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorReporter.report(e)
    }
}

/** Reports the failure to the user (a dialog titled [title]) unless it is one the handler deals with itself. */
fun ErrorHandler.reportError(error: Exception, title: String? = null) {
    (this as ServerErrorHandler).reportError(error, title)
}

/** Deals with the failures the handler knows (outdated app, server unreachable); false for others. */
fun ErrorHandler.handleError(error: Exception): Boolean = (this as ServerErrorHandler).handleError(error, null)

fun ErrorHandler.report(error: Exception) = reportError(error, null)

/** Starts the activity; from a context that is not an activity it starts in a new task. */
fun startActivityCompat(context: Context, intent: Intent, options: Bundle?) {
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    ContextCompat.startActivity(context, intent, options)
}

/** The reward of an invite as a text: a percentage off (50 is "50 %"). */
fun Context.formatReward(percent: Int): String = NumberFormat.getPercentInstance().format(percent / 100.0)
