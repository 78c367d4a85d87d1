package app.launcher

import android.app.PendingIntent
import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import common.SuspendTask
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sends a picked reply (a suggested answer) through the reply action (the popup's own when none is given), then closes the popup. */
class SendReplyTask(
    private val popup: QuickReplyPopup,
    private val action: NotificationActionHolder?,
    private val text: CharSequence,
    completion: Continuation<*>?,
) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        val target = action ?: (popup.model as PopupModel).replyAction.value ?: return
        val context = popup.context
        val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val results = Bundle()
        results.putCharSequence(target.remoteInput.resultKey, text)
        RemoteInput.addResultsToIntent(target.action.remoteInputs, intent, results)
        try {
            target.pendingIntent.send(context, 0, intent)
        } catch (e: PendingIntent.CanceledException) {
            Toast.makeText(context, context.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
        }
        popup.analytics.track("quick_reply_sent")
        popup.draftStore.draft = null
        popup.dismiss()
    }
}
