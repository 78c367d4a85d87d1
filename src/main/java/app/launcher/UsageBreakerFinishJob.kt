package app.launcher

import dralalio.launcher.usage_breaker.UsageBreakerActivity
import kotlinx.coroutines.CoroutineScope

class UsageBreakerFinishJob(
    val activity: UsageBreakerActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (activity.breakerLazy.value as UsageBreakerController).runUsageLoop()
        activity.finish()
    }
}
