package common

import android.app.AlertDialog
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Asks once whether the launcher's theme should follow the system's dark mode, and keeps the answer. */
class DarkModePromptTask(val activity: HomeActivity, val darkMode: DarkModeStateImpl, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        val followSystem = suspendCancellableCoroutine<Boolean?> { continuation ->
            val dialog = AlertDialog.Builder(activity)
                .setMessage(R.string.dialog_dark_mode_follow_system)
                .setPositiveButton(android.R.string.ok) { _, _ -> if (continuation.isActive) continuation.resume(true) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> if (continuation.isActive) continuation.resume(false) }
                .setOnCancelListener { if (continuation.isActive) continuation.resume(null) }
                .show()
            continuation.invokeOnCancellation { dialog.dismiss() }
        }
        if (followSystem != null) darkMode.answerPrompt(followSystem)
    }
}
