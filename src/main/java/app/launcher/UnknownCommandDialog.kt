package app.launcher

import dralalio.launcher.R

/** The dialog that says a typed secret command does not exist. */
fun UnknownCommandDialog(commandName: String): (DialogScope) -> Unit = { dialog ->
    dialog.setTitle(dialog.context.getText(R.string.error_unknown))
    DialogHelper2.addMessage(dialog, dialog.context.getString(R.string.secret_command_unknown, commandName), false, false, 6)
    DialogHelper.addPrimaryButton(dialog, dialog.context.getText(R.string.button_okay), null, false, false, false, null, 62)
}
