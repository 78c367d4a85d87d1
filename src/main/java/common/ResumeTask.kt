package common

import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Each time the home screen resumes, reloads the app list (packages may have changed while it was away). */
class ResumeTask(val activity: HomeActivity, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        val repository = activity.controller.dataSource
        withContext(Dispatchers.IO) { repository.reload() }
    }
}
