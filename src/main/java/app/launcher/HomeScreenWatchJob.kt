/*
 * Waits for an activity through the prompter's dispatcher, then requests a review only when the
 * current screen state is HOME.
 */
package app.launcher

class HomeScreenWatchJob(
    private val launcherState: InAppReviewPrompter,
    private val lifecycleSource: AssistantConfig,
) {
    suspend fun invokeSuspend(): Unit {
        (launcherState.dispatcher as ActivityResultBridge).awaitActivity()
        if (lifecycleSource.getCurrentScreenState() != PageType.HOME) return
        launcherState.requestReview()
    }
}
