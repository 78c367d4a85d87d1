/*
 * Asks the user to confirm a restart and, on a positive answer, schedules HomeActivity to open
 * shortly through AlarmManager and then ends the process. If no AlarmManager is available, it
 * shows an error toast instead.
 */
package app.launcher

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import kotlin.system.exitProcess

private suspend fun RestartAppContinuation(
    dialogStore: DialogStore,
    contextHolder: SimpleDialogSheet,
) {
    val dialog = dialogStore.dialogHost
    val result = DialogHelper2.awaitResult(dialog, RestartPromptLambda.INSTANCE).await()
    // Any other result leaves the app running with nothing done.
    if (result == DialogResult.POSITIVE) {
        val context = contextHolder.context
        val alarmManager = context.getSystemService(AlarmManager::class.java)
        if (alarmManager != null) {
            val flags =
                if (BuildVersionCheck.isAtLeastS()) {
                    // FLAG_IMMUTABLE is added only on S and later. FLAG_CANCEL_CURRENT replaces
                    // any earlier matching PendingIntent.
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_CANCEL_CURRENT
                }
            val restartIntent = Intent(context, HomeActivity::class.java)
            val pending = PendingIntent.getActivity(context, 0x3C74, restartIntent, flags)
            // The alarm must be set before exitProcess, because nothing after that call runs.
            alarmManager.set(
                AlarmManager.RTC,
                System.currentTimeMillis() + 100L,
                pending,
            )
            exitProcess(0)
        } else {
            Toast
                .makeText(
                    context,
                    context.getString(R.string.error_unknown),
                    Toast.LENGTH_SHORT,
                ).show()
        }
    }
}
