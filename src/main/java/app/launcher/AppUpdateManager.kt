/*
 * Decides whether to offer an in-app update from Google Play, then launches the update flow and
 * turns the activity result into an UpdateOutcome. showUpdateTipIfNeeded runs a chain of early
 * returns: config flag, stored dismissal value, installer source, availability and staleness. Only
 * when every check passes does it register an UpdateTipPresenter with the event channel.
 * checkForUpdate and handleUpdateResult share one lazily created Play update manager.
 * handleUpdateResult waits for an activity, starts the update, then suspends until a result for
 * its request code arrives.
 */
package app.launcher

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.SharedPreferences
import dralalio.launcher.util.SwitchCaseException
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager as PlayUpdateManager
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class AppUpdateManager(
    private val config: Marker8,
    val eventChannel: ObserverRegistry,
    private val appContext: Context,
    @JvmField val scope: CoroutineScope,
    private val initialActivity: ActivityResultBridge,
    val preferences: SharedPreferences,
    val repository: AnalyticsTracker,
) {

    /**
     * NONE adds no locking around the first creation. Every later read returns the same instance.
     */
    private val appUpdateManagerLazy =
        lazy(LazyThreadSafetyMode.NONE, ScopedTask(25, this) as () -> PlayUpdateManager)

    suspend fun showUpdateTipIfNeeded() {
        // A missing (null) flag also stops here, since only an exact true passes.
        if (config.getBoolean("allow_showing_update_tip") != true) return
        // Exits only when the stored int equals 1201; the default 0 lets the check continue.
        if (preferences.getInt("dralalio.launcher.key.UPDATE_TIP_DISMISSED", 0) == 1201) return
        val isOnGooglePlay = withContext(AppDispatchers.main) {
            InstallerSourceCheck(appContext, null).invokeSuspend(Unit) as Boolean
        }
        if (!isOnGooglePlay) return
        // A failed or errored check yields null and ends the flow silently.
        val appUpdateInfo = checkForUpdate() ?: return
        if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) return
        val userId = appUpdateInfo.clientVersionStalenessDays() ?: return
        // Values come from clientVersionStalenessDays. For example, 29 returns, while 30 or more
        // continues; a null at the line above also stops.
        if (userId < 30) return

        eventChannel.register(TipKind.NEW_UPDATE_AVAILABLE, UpdateTipPresenter(this, appUpdateInfo))
    }

    /**
     * InstallException is dropped without a report, while other exceptions are logged; both cases
     * return null.
     */
    suspend fun checkForUpdate(): AppUpdateInfo? {
        try {
            return awaitUpdateInfo(appUpdateManagerLazy.value)
        } catch (e: InstallException) {
            return null
        } catch (e: Exception) {
            ErrorReporter.logException(e)
            return null
        }
    }

    companion object {
        private const val UPDATE_REQUEST_CODE = 5408

        suspend fun handleUpdateResult(appUpdateManager: AppUpdateManager, appUpdateInfo: AppUpdateInfo): UpdateOutcome {
            val initialActivityUpdated = appUpdateManager.initialActivity.awaitActivity()

            try {
                val manager = appUpdateManager.appUpdateManagerLazy.value
                // Without a live activity the update cannot start, so it counts as failed.
                val context = initialActivityUpdated.get() ?: return UpdateOutcome.FAILED_UPDATE
                manager.startUpdate(appUpdateInfo, context)
            } catch (e: IntentSender.SendIntentException) {
                ErrorReporter.logException(e)
                return UpdateOutcome.FAILED_UPDATE
            }

            // Suspends until a result tagged with request code 5408 is delivered.
            val result = appUpdateManager.initialActivity.awaitResult(UPDATE_REQUEST_CODE)

            // A null result maps to FAILED_UPDATE, while an unlisted result code throws
            // SwitchCaseException.
            return result?.let {
                when (it.resultCode) {
                    Activity.RESULT_OK -> UpdateOutcome.ACCEPT_UPDATE
                    Activity.RESULT_CANCELED -> UpdateOutcome.DISMISS_UPDATE
                    ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> UpdateOutcome.FAILED_UPDATE
                    else -> throw SwitchCaseException(it.resultCode)
                }
            } ?: UpdateOutcome.FAILED_UPDATE
        }
    }
}
