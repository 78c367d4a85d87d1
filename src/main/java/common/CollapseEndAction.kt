package common

import android.view.View
import android.view.ViewOutlineProvider

/** Ends an expand or collapse animation of a view: it stops clipping to the animated outline. */
object CollapseEndAction : (View) -> Unit {
    override fun invoke(view: View) {
        view.clipToOutline = false
        view.outlineProvider = ViewOutlineProvider.BACKGROUND
    }
}
