package app.launcher

import android.view.View

/** A tap on a purchase banner of the home screen: the view model handles banner [index] (0 complete, 1 offer, 2 failed). */
class BannerClickHandler(private val viewModel: PurchaseViewModel, private val index: Int) : DialogCallback() {
    override fun onClick(view: Any?) {
        viewModel.onBannerClick(index, view as? View)
    }
}
