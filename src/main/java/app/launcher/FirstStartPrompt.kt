package app.launcher

/** The greeting dialog of the first start and the callbacks of its answers (see [firstStartBlock]). */
class FirstStartPrompt {
    var owner: SettingsViewModel? = null
    var prompt: Any? = null
    var onAccept: Any? = null
    var onDismiss: Any? = null
    var onLater: Any? = null
    var onRequest: Any? = null
    var onResult: Any? = null
}

/**
 * Runs the first start's greeting: tells onRequest, shows the dialog in the owner's host and waits for the answer,
 * then runs onAccept (confirmed), onLater (declined) or onDismiss (closed), and finally onResult with the answer.
 */
suspend fun firstStartBlock(params: FirstStartPrompt, launchContext: Any?) {
    val owner = params.owner ?: return
    val prompt = params.prompt ?: return
    DialogBuilder.invoke(params.onRequest, owner, launchContext)
    val result = owner.notifier.awaitDialog(prompt)
    val action = when (result) {
        DialogResult.POSITIVE -> params.onAccept
        DialogResult.NEGATIVE -> params.onLater
        else -> params.onDismiss
    }
    DialogBuilder.invoke(action, owner, launchContext)
    DialogBuilder.invoke(params.onResult, result, owner)
}

/** Counts the launcher's first start. */
fun notifier(tracker: AnalyticsTracker) {
    tracker.trackEvent("first_start")
}
