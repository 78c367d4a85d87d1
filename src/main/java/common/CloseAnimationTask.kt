package common

import dralalio.launcher.ui.CloseAppAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Plays a closing app's animation towards its tile on the home screen, then removes the view. */
class CloseAnimationTask(val view: CloseAppAnimationView, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        view.playCloseAnimation()
    }
}
