package app.launcher

import dralalio.launcher.notification.NotificationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationForwardJob(
    private val repository: GroupedItem,
    private val listener: NotificationListener,
) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            NotificationSaveCoroutine(
                repository = repository,
                listener = listener,
            ).invokeSuspend()
        }
    }
}
