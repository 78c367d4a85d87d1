package app.launcher

import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity

internal class ApplyIconPackTask(
    private val activity: ApplyIconPackActivity,
    private val packageName: String,
) {
    suspend fun invokeSuspend() {
        val host: AssistantHost = activity.lazyHolder.value
        val config = activity.activityTracker
        val shouldReturnHome = host.shouldReturnHome(config, packageName, activity)
        if (shouldReturnHome) {
            activity.returnToHome()
        }
        
        activity.finish()
    }
}
