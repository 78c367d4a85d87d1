package app.launcher

class HomeScreenWatchJob(
    private val launcherState: InAppReviewPrompter,
    private val lifecycleSource: ScreenStackController,
) {
    suspend fun invokeSuspend(): Unit {
        launcherState.context.task.awaitResult()
        if (lifecycleSource.getCurrentScreenState() != ScreenState.HOME) return
        launcherState.requestReview()
    }
}
