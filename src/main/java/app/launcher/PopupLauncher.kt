package app.launcher

import android.view.View

/** Shows the shortcuts of an item in a pop-up beside the view it was started from. */
interface PopupLauncher {
    fun show(item: ContextProvider2, controller: LaunchController, row: LaunchCallback, anchor: View)
}
