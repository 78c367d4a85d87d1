package common

import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launches the apps other parts of the launcher ask the home screen to launch, while it exists. */
class HomeEventsTask(val activity: HomeActivity, val events: HomeEvents, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        events.launches.collect { key ->
            activity.controller.dataSource.launch(key, null)
        }
    }
}
