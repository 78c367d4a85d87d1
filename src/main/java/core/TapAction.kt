package core

import app.launcher.LockScreenActionController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The double tap on the home screen's scrollbar view: locks the screen. */
class TapAction(val detector: DoubleTapDetector, completion: Continuation<*>?) : common.SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        (detector.owner as LockScreenActionController).lockScreen(true)
    }
}
