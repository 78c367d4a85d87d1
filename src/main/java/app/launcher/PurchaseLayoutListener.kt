package app.launcher

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R

/**
 * Once the purchase list was laid out (kind 0): remembers its bottom padding, clips it below half the toolbar, pads
 * it below the toolbar and scrolls it to the top; then stops listening.
 */
class PurchaseLayoutListener(
    private val kind: Int,
    private val recyclerView: RecyclerView,
    private val presenter: PurchaseProPresenter,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        presenter.basePaddingBottom = recyclerView.paddingBottom
        val toolbarHeight = presenter.rootView.requireViewById<View>(R.id.toolbar_background).height
        recyclerView.clipBounds = Rect(0, toolbarHeight / 2, recyclerView.width, Int.MAX_VALUE)
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            recyclerView.paddingTop + toolbarHeight,
            recyclerView.paddingRight,
            recyclerView.paddingBottom,
        )
        recyclerView.scrollToPosition(0)
    }
}
