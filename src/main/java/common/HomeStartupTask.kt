package common

import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Loads the installed apps for the home list when the home screen is created and they are not loaded yet. */
class HomeStartupTask(val activity: HomeActivity, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        val repository = activity.controller.dataSource
        if (!repository.isLoaded()) {
            withContext(Dispatchers.IO) { repository.reload() }
        }
    }
}
