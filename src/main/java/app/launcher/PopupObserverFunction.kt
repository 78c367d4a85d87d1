package app.launcher

import android.view.View

/**
 * Observes a quick reply popup's model: 0 shows "clear all" while there is something to clear (a Boolean), 1 shows
 * the reply field for the reply action (null hides it).
 */
class PopupObserverFunction(private val popup: QuickReplyPopup, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> popup.clearAllView.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            else -> popup.setReplyTarget(value as NotificationActionHolder?)
        }
    }
}
