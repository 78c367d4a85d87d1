package common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation

/** Runs [task] each time the home screen is resumed and cancels it when it pauses, until the screen is destroyed. */
class LifecycleRepeatTask(val scope: Any?, val task: ResumeTask, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        val activity = task.activity
        var running: Job? = null
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    running?.cancel()
                    running = activity.lifecycleScope.launch { task.run(this) }
                }
                Lifecycle.Event.ON_PAUSE -> {
                    running?.cancel()
                    running = null
                }
                else -> Unit
            }
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            activity.lifecycle.addObserver(observer)
            continuation.invokeOnCancellation {
                running?.cancel()
                activity.lifecycle.removeObserver(observer)
            }
        }
    }
}
