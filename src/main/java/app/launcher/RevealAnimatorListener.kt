package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Shows a quick reply popup as its reveal starts, and focuses its reply field once revealed. */
class RevealAnimatorListener(private val popup: QuickReplyPopup) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        popup.rootView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        PopupEndAction(popup, 0).run()
    }
}
