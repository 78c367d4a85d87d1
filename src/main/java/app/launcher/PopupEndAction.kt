package app.launcher

import android.view.View

/**
 * Runs when a quick reply popup's animation ends: 0 (moved or revealed) focuses the reply field while there is a
 * reply to type; 1 (dismissed) puts the popup's views back to rest, hidden and free for the next popup.
 */
class PopupEndAction(private val popup: QuickReplyPopup, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val model = popup.model as PopupModel
                if (model.replyAction.value != null && popup.replyGroup.visibility == View.VISIBLE) {
                    popup.replyEditText.requestFocus()
                }
            }
            else -> {
                val panel: View = popup.replyPanel
                panel.scaleX = 1.0f
                panel.scaleY = 1.0f
                panel.alpha = 1.0f
                val frame = popup.dismissFrame
                frame.translationY = 0f
                frame.scaleX = 1.0f
                frame.scaleY = 1.0f
                frame.totalDragDistance = 0.0f
                frame.draggingDown = false
                frame.draggingUp = false
                popup.rootView.visibility = View.INVISIBLE
                popup.resizeController.attachToRecyclerView(null)
                val list = popup.suggestionList
                list.adapter = null
                list.recycledViewPool.clear()
                popup.host.isShowing = false
            }
        }
    }
}
