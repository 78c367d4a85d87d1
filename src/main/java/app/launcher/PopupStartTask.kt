package app.launcher

import common.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Fills a quick reply popup once it is created: its list, then its reply action. */
class PopupStartTask(private val popup: QuickReplyPopup, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        val model = popup.model as PopupModel
        model.clearAllAdapter.submitItems(popup.suggestionList, model.buildItems())
        model.replyAction.value = model.replyGroup.loadReplyAction()
    }
}
