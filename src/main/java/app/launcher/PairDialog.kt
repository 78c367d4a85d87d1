package app.launcher

import androidx.core.content.edit
import dralalio.launcher.R
import java.util.UUID

/**
 * The dialog of the secret "refresh pair" command: makes a new pairing key (the key whose hash lets a shared command
 * link run without asking) and shows it; links made with the old key ask again.
 */
fun PairDialog(handler: SecretCommandHandler): (DialogScope) -> Unit = { dialog ->
    val key = UUID.randomUUID().toString()
    handler.prefs.edit { putString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", key) }
    dialog.setTitle(dialog.context.getText(R.string.secret_command_pair_dialog_title))
    DialogHelper2.addMessage(dialog, key, false, false, 6)
    DialogHelper.addPrimaryButton(dialog, dialog.context.getText(R.string.button_okay), null, false, false, false, null, 62)
}
