package app.launcher

import android.content.Context
import dralalio.launcher.R

/** A message about settings backups that the app host shows the user (see AppHost.showMessage); [text] is what it says. */
sealed class BackupNotice {
    abstract fun text(context: Context): String
}

/** A message about the backup file [text]: 1 saved, 2 not a backup file; 3 a failed restore titled [text]. */
class BackupMessage(@JvmField val text: String, @JvmField val type: Int) : BackupNotice() {
    override fun text(context: Context): String = when (type) {
        1 -> context.getString(R.string.backup_created, text)
        2 -> context.getString(R.string.restore_backup_failed_not_a_backup, text)
        else -> context.getString(R.string.restore_backup_failed_other_account, text)
    }
}

/** A failed restore titled [title] (type 4: the backup is from a newer version of the app), with its [controller]. */
class BackupActionMessage(
    @JvmField val title: String,
    @JvmField val type: Int,
    @JvmField val controller: BackupController,
) : BackupNotice() {
    override fun text(context: Context): String =
        context.getString(R.string.restore_backup_failed_with_reason, title,
            context.getString(R.string.restore_backup_failed_invalid_version))
}

/** The backup was restored; the app restarts. */
object RestoreCompleteMessage : BackupNotice() {
    override fun text(context: Context): String = context.getString(R.string.restore_backup_complete)
}

/** A backup is being written. */
object CreatingBackupMessage : BackupNotice() {
    override fun text(context: Context): String = context.getString(R.string.backup_creating)
}
