package app.launcher

import dralalio.launcher.R

/** The dialog that asks the user to make the launcher the default home app. */
object SetDefaultLauncherDialog : (DialogScope) -> Unit {
    override fun invoke(dialog: DialogScope) {
        val context = dialog.context
        dialog.setTitle(context.getText(R.string.select_home_first_time))
        dialog.setButton(context.getText(R.string.button_sure), null)
        dialog.showCancel(null)
    }
}
