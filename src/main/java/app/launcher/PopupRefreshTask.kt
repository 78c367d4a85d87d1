package app.launcher

import common.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reloads a quick reply popup's reply action after its group's notifications changed. */
class PopupRefreshTask(private val popup: QuickReplyPopup, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        val model = popup.model as PopupModel
        model.replyAction.value = model.replyGroup.loadReplyAction()
    }
}
