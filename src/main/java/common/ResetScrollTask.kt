package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** After the home screen came back from elsewhere, shows the top of the list once the window is drawn. */
class ResetScrollTask(val handler: HomeKeyHandler, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        delay(100L)
        handler.activity.controller.scrollToTop(false)
    }
}
