package app.launcher

import androidx.lifecycle.withResumed
import dralalio.launcher.usage_breaker.UsageBreakerActivity
import kotlinx.coroutines.CoroutineScope

class UsageBreakerFinishJob(
    val activity: UsageBreakerActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The break's dialogs open over the activity in front: this one, once it is resumed.
        activity.withResumed { }
        (activity.breakerLazy.value as UsageBreakerController).runUsageLoop()
        // Reached only when the usage loop returns normally; if it throws, the activity stays
        // open.
        activity.finish()
    }
}
