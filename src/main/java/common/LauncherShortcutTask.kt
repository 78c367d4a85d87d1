package common

import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launcher was opened from its own app icon: show the favorites. */
class LauncherShortcutTask(val activity: HomeActivity, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        activity.homeKeyHandler.returnToHome(true)
    }
}
