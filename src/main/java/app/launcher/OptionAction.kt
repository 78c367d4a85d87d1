package app.launcher

import android.view.View

/** A tap on a launcher prompt: 0 set as default launcher, 1 and 2 the download page of the launcher. */
class OptionAction(private val presenter: DefaultLauncherPresenter, private val index: Int) : DialogCallback() {
    override fun onClick(view: Any?) {
        val v = view as? View ?: return
        when (index) {
            0 -> presenter.onHomeClick(v)
            else -> presenter.openDownloadPage(v)
        }
    }
}
