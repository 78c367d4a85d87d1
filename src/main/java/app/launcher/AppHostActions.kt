package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

// What an AppHost does with a dialog builder besides waiting for a choice (see AppHostDialogs.kt).

private val hostScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

/** Shows the dialog [build] describes in the activity in front, without waiting for it. */
fun AppHost.onProductCheck(build: Any) {
    hostScope.launch { awaitDialog(build) }
}

/** Shows the dialog [build] describes and waits for the button that closed it. */
suspend fun AppHost.sendAndAwait(build: Any): DialogResult = awaitDialog(build)
