/*
 * Runs backup export and import for the launcher through a system file picker and a file-save
 * helper, and reports progress and results as messages on the AppHost. restoreBackup waits for the
 * user to pick a file. It passes the stream of a file ending in .nlb to the BackupSource for
 * import, then schedules a relaunch of HomeActivity and ends the process. createBackup writes an
 * export into a timestamped .nlb file in downloads and posts the outcome.
 */
package app.launcher

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.ContextCompat
import dralalio.launcher.R
import dralalio.launcher.backup.BackupException
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.util.FileSaver.FileSaveException
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.system.exitProcess

internal class BackupRestorer(
    val scope: AppHost,
    val repository: BackupSource,
    val context: Context,
    val activity: ActivityResultBridge,
    val errorHandler: ErrorHandler,
    val listener: Marker6,
) : BackupController {

    /**
     * Only BackupException is caught below, so the FileNotFoundException that openInputStream can
     * raise goes to the caller.
     */
    @Throws(FileNotFoundException::class)
    suspend fun restoreBackup() {
        val pickIntent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        // A null result returns quietly, and so does any result code other than RESULT_OK, such as
        // a cancelled picker.
        val result = activity.launchForResult(pickIntent, 5404, null) ?: return
        if (result.resultCode != Activity.RESULT_OK) return
        try {
            // checkNotNull throws IllegalStateException if there is no URI or no resolvable file
            // name, and that exception is not caught here.
            val backupFileUri = checkNotNull(result.data?.data)
            val fileName = checkNotNull(context.getFile(backupFileUri)?.name)
            // Only the name is checked: data.nlb is imported, while data.zip is reported back by
            // name and nothing is imported.
            if (fileName.endsWith(".nlb")) {
                val inputStream = checkNotNull(context.contentResolver.openInputStream(backupFileUri))
                repository.importData(inputStream)
            } else {
                scope.showMessage(BackupMessage(fileName, 2))
                return
            }
            scope.showMessage(RestoreCompleteMessage)
            // Schedule a relaunch of the home screen, then kill the process so the restored data is loaded fresh
            ContextCompat.getSystemService(context, AlarmManager::class.java)?.run {
                // FLAG_IMMUTABLE is added only where supportsImmutablePendingIntents holds.
                // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request
                // code.
                val defaultFlags = if (supportsImmutablePendingIntents) PendingIntent.FLAG_IMMUTABLE else 0
                val backIntent = Intent(context, HomeActivity::class.java)
                val pendingIntentFlags = PendingIntent.FLAG_CANCEL_CURRENT or defaultFlags
                // The alarm fires 100 ms from now, so for a current time of 1000000 it is set for
                // 1000100.
                val currMPh = 100L
                val hIstoryLaunchRequestCode = 15476

                set(AlarmManager.RTC, System.currentTimeMillis() + currMPh, PendingIntent.getActivity(context, hIstoryLaunchRequestCode, backIntent, pendingIntentFlags))
                // exitProcess does not return, so the process ends right after the alarm is set.
                exitProcess(0)
            } ?: run {
                // Without an AlarmManager, only a toast is shown and the process is not restarted.
                Toast.makeText(context, context.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
            }
        } catch(e: BackupException) {
            val title = context.getString(R.string.restore_backup_failed_title)
            // The handling goes by the reason's ordinal. The first gets an action message bound to
            // this controller, the second gets a plain message, and the third goes to the error
            // handler. Any other ordinal is ignored.
            when (e.reason.ordinal) {
                0 ->
                    scope.showMessage(BackupActionMessage(title, 4, this))
                1 ->
                    scope.showMessage(BackupMessage(title, 3))
                2 ->
                    errorHandler.reportError(e, title)
            }
        }
    }

    suspend fun createBackup() {
        val progressMessage = scope.postMessage(CreatingBackupMessage)
        try {
            val zipFileName = buildString {
                append("NiagaraLauncherBackup-")
                // The timestamp uses US locale formatting in the device's default time zone.
                val zipTimestamp = SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.US).format(System.currentTimeMillis())
                append(zipTimestamp)
                append(".nlb")
            }
            // exportData writes straight into the stream that saveFile supplies.
            context.saveFile(zipFileName, StorageLocation.DOWNLOADS, null, null, null) { outputStream ->
                repository.exportData(outputStream)
            }
            scope.postMessage(BackupMessage(zipFileName, 1))
        } catch (e: FileSaveException) {
            // Both caught failure types are reported without a title. Any other exception skips
            // the dismissal below.
            errorHandler.reportError(e, null)
        } catch (e: BackupException) {
            errorHandler.reportError(e, null)
        }
        // Runs after success or a handled failure, so the progress message is removed in both
        // cases.
        scope.dismissMessage(progressMessage, false)
    }
}
