package common

import android.app.AlertDialog
import app.launcher.AppHost
import app.launcher.DarkThemeController
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeController
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Asks once for the home screen's background mode (the look settings' modes) and keeps the answer. */
class DarkModePromptTask(val activity: HomeActivity, val darkMode: DarkModeStateImpl, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        val modes = DarkThemeController(activity.themeManager() as ThemeController,
            Injection.scopeOf(activity).resolve(null, AppHost::class, null) as AppHost)
        val options = intArrayOf(0, 1, 2, 3)
        val chosen = suspendCancellableCoroutine<Int?> { continuation ->
            val dialog = AlertDialog.Builder(activity)
                .setTitle(R.string.pref_background_color_mode)
                .setItems(options.map { modes.getBackgroundTitle(it) }.toTypedArray()) { _, which ->
                    if (continuation.isActive) continuation.resume(options[which])
                }
                .setOnCancelListener { if (continuation.isActive) continuation.resume(null) }
                .show()
            continuation.invokeOnCancellation { dialog.dismiss() }
        }
        if (chosen != null) darkMode.answerPrompt(chosen)
    }
}
