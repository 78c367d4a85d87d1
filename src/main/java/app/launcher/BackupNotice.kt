package app.launcher

import dralalio.launcher.R

/** A message about settings backups: the dialog the app host shows the user (see AppHost.showMessage) is built by it. */
sealed class BackupNotice : (DialogScope) -> Unit

/** A message about the backup file [text]: 1 saved, 2 not a backup file; 3 a failed restore titled [text]. */
class BackupMessage(@JvmField val text: String, @JvmField val type: Int) : BackupNotice() {
    override fun invoke(dialog: DialogScope) {
        val context = dialog.context
        when (type) {
            1 -> dialog.setMessage(context.getString(R.string.backup_created, text))
            2 -> {
                dialog.setTitle(context.getText(R.string.restore_backup_failed_title))
                dialog.setMessage(context.getString(R.string.restore_backup_failed_not_a_backup, text))
            }
            else -> {
                dialog.setTitle(text)
                dialog.setMessage(context.getText(R.string.restore_backup_failed_other_account))
            }
        }
        DialogHelper.addPrimaryButton(dialog, context.getText(R.string.button_okay), null, false, false, false, null, 62)
    }
}

/**
 * A failed restore titled [title] that the [controller] offers a way out of: the dialog of [type] (4: the backup is
 * from a newer version of the app, which the dialog offers to update).
 */
class BackupActionMessage(
    @JvmField val title: String,
    @JvmField val type: Int,
    @JvmField val controller: BackupController,
) : BackupNotice() {
    override fun invoke(dialog: DialogScope) {
        SwitchLambda2(title, type, controller).invoke(dialog)
    }
}

/** The backup was restored; the app restarts. */
object RestoreCompleteMessage : BackupNotice() {
    override fun invoke(dialog: DialogScope) {
        dialog.setMessage(dialog.context.getText(R.string.restore_backup_complete))
        dialog.setCancelable(false)
    }
}

/** A backup is being written; the dialog stays until the backup is done. */
object CreatingBackupMessage : BackupNotice() {
    override fun invoke(dialog: DialogScope) {
        dialog.setMessage(dialog.context.getText(R.string.backup_creating))
        dialog.setCancelable(false)
    }
}
