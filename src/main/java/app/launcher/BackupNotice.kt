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
        1 -> "Backup saved to Downloads: $text"
        2 -> "$text is not a Niagara Launcher backup (.nlb)"
        else -> "$text: the backup belongs to another account"
    }
}

/** A failed restore titled [title] (type 4: the backup is from a newer version of the app), with its [controller]. */
class BackupActionMessage(
    @JvmField val title: String,
    @JvmField val type: Int,
    @JvmField val controller: BackupController,
) : BackupNotice() {
    override fun text(context: Context): String =
        title + ": " + context.getString(R.string.restore_backup_failed_invalid_version)
}

/** The backup was restored; the app restarts. */
object RestoreCompleteMessage : BackupNotice() {
    override fun text(context: Context): String = "Backup restored, restarting"
}

/** A backup is being written. */
object CreatingBackupMessage : BackupNotice() {
    override fun text(context: Context): String = "Creating backup"
}
