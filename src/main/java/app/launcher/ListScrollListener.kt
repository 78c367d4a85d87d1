package app.launcher

import android.view.View

/**
 * Follows the scrolling of a quick reply popup's list: while it is scrolled away from its top, the popup's parent
 * must not take the touches (the list scrolls back first); at its top the popup can be dragged away again.
 */
class ListScrollListener(private val popup: QuickReplyPopup, private var state: ScrollState) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val now = if (view.canScrollVertically(-1)) ScrollState.SCROLLED else ScrollState.IDLE
        if (now == state) {
            return
        }
        state = now
        popup.rootView.parent?.requestDisallowInterceptTouchEvent(now == ScrollState.SCROLLED)
    }
}
