/*
 * Reruns one part of the launcher's setup, picked by reinitializationType, and stamps the time of
 * the rerun in SharedPreferences. With updateOnLaunch the constructor stamps the time and launches
 * reinitialize in the given scope; otherwise a caller must call reinitialize, which then stamps
 * the time itself. The work runs inside runTask(6) on the dispatcher: most types query the
 * dispatcher's items and hand the result to linkChecker, initialize a store, or do nothing.
 */
package app.launcher

import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.edit
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LauncherSettingsScreen(
    private val updateOnLaunch: Boolean,
    private val reinitializationType: ReinitializationType,
    scope: CoroutineScope,
    private val preferences: SharedPreferences,
    private val database: Database,
    private val purchaseStore: PurchaseStore,
    private val accountState: AccountState2,
    private val purchases: PurchaseHolder,
    private val syncDispatcher: Dispatcher,
    private val linkChecker: Clock2,
    private val component: AppComponent,
    private val packageManager: PackageManager,
) {

    private var reinitStarted = false

    /**
     * Read once at construction, before init stamps a new time, so it holds the previous stamp, or
     * 0 if none was ever saved.
     */
    val lastUpdatedTime: Long = preferences.getLong(
        "dralalio.launcher.key.LAST_UPDATED_DB_TIME",
        0L
    )

    init {
        if (updateOnLaunch) {
            preferences.edit {
                putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", System.currentTimeMillis())
            }
            scope.launch {
                reinitialize()
            }
        }
    }

    suspend fun reinitialize() {
        if (!updateOnLaunch) {
            preferences.edit {
                putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", System.currentTimeMillis())
            }
        }
        // A second call on the same instance throws IllegalStateException here, after the time has
        // already been stamped.
        check(!reinitStarted)
        reinitStarted = true
        Logger2.log("execute: reinitializationType=$reinitializationType)")
        (syncDispatcher as DispatcherImpl).runTask(6) {
            when (reinitializationType) {
                // NOTIFICATION, CONTACT_LINK, ACCOUNT_SYNC and BROKEN_ACTIVITIES run nothing
                // inside the task.
                ReinitializationType.NOTIFICATION -> {}
                ReinitializationType.APP_PACKAGE -> syncDispatcher.getItems(
                    CompletionHandler { result ->
                        linkChecker.checkResult(result)
                    }
                )

                ReinitializationType.CONTACT_LINK -> {}
                ReinitializationType.ACCOUNT_SYNC -> {}
                ReinitializationType.PURCHASES -> purchaseStore.initialize()
                ReinitializationType.ACCOUNT -> accountState.initialize()
                ReinitializationType.APP -> syncDispatcher.getItems(
                    CompletionHandler { result ->
                        linkChecker.checkResult(result)
                    }
                )
                ReinitializationType.APP_TASKS -> syncDispatcher.getItems(
                    CompletionHandler { result ->
                        linkChecker.checkResult(result)
                    }
                )

                // Checks the items of the held packs against the app component instead of querying
                // the dispatcher.
                ReinitializationType.PURCHASES_ONLY -> linkChecker.checkAll(
                    purchases.getPacks().items, component
                )
                ReinitializationType.ACYNC_TASKS -> syncDispatcher.getItems(
                    CompletionHandler { result ->
                        linkChecker.checkResult(result)
                    }
                )
                ReinitializationType.AUTOMATION_SCREEN -> linkChecker.checkAll(
                    packageManager
                )
                ReinitializationType.BROKEN_ACTIVITIES -> {}
            }
        }
    }

    companion object
}
