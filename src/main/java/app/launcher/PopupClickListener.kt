package app.launcher

import android.view.View

/** Clicks on a quick reply popup's controls: 0 the send button sends the reply, 1 the scrim and 2 "done" close the popup. */
class PopupClickListener(private val popup: QuickReplyPopup, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> popup.sendReply(popup.replyEditText.text)
            else -> popup.dismiss()
        }
    }
}
