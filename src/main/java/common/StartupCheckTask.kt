package common

import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Where the system does not report the end of the enter animation reliably (Android 14+, or a recreated home screen
 * on 11+), removes the close-app animations after the enter animation's time.
 */
class StartupCheckTask(val activity: HomeActivity, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        delay(500L)
        if (!activity.isDestroyed) activity.dismissCloseAnimations()
    }
}
