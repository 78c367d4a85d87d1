/*
 * Acts on the user's answer to the optional-update tip. handleUpdateTip asks AppUpdateManager to
 * process the AppUpdateInfo, then records the outcome in preferences, the event channel and
 * analytics, or reports a failure. UpdateTipContinuation wraps that call as a suspending block
 * taking a CoroutineScope, so it can be launched directly.
 */
package app.launcher

import com.google.android.play.core.appupdate.AppUpdateInfo

suspend fun handleUpdateTip(
    holder: AppUpdateManager,
    repository: AppUpdateInfo,
    updateInfo: TextHeaderItem
) {
    when (AppUpdateManager.handleUpdateResult(holder, repository)) {
        UpdateOutcome.ACCEPT_UPDATE -> {
            // Accept and dismiss write the same value under the same key and register the same tip
            // kind; they differ only in the logged event name.
            holder.preferences.edit().putInt("dralalio.launcher.key.UPDATE_TIP_DISMISSED", 1201).apply()
            holder.eventChannel.register(TipKind.NEW_UPDATE_AVAILABLE, updateInfo.selection)
            holder.repository.logEvent("clicked_optional_update_tip_accepted")
        }
        UpdateOutcome.DISMISS_UPDATE -> {
            holder.preferences.edit().putInt("dralalio.launcher.key.UPDATE_TIP_DISMISSED", 1201).apply()
            holder.eventChannel.register(TipKind.NEW_UPDATE_AVAILABLE, updateInfo.selection)
            holder.repository.logEvent("clicked_optional_update_tip_dismissed")
        }
        UpdateOutcome.FAILED_UPDATE -> {
            // On failure nothing is written or registered; only the exception is reported.
            ErrorReporter.logException(RuntimeException("Updating launcher through Play Store API failed"))
        }
    }
}

/** The coroutine block a click on the update tip starts (the form Java callers use, with a continuation). */
class UpdateTipContinuation(
    private val holder: AppUpdateManager,
    private val repository: AppUpdateInfo,
    private val updateInfo: TextHeaderItem,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Accepts a trailing continuation and builds the same object as the primary constructor.
     */
    constructor(
        holder: AppUpdateManager,
        repository: AppUpdateInfo,
        updateInfo: TextHeaderItem,
        continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(holder, repository, updateInfo)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = handleUpdateTip(holder, repository, updateInfo)
}
