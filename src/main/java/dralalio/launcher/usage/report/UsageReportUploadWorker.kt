/*
 * A WorkManager coroutine worker whose doWork moves to the IO dispatcher and runs the body held in
 * UsageReportUploadContinuation, passing itself so that body can reach this worker's dependency
 * fields. Each field resolves through the Koin instance from getKoin only on first access. The
 * companion maps a launcher item to a class name or shortcut id, and records the next report time
 * after calling the usage DAO's deleteOlderThan with it.
 */
package dralalio.launcher.usage.report

import android.content.Context
import android.content.SharedPreferences
import android.database.SQLException
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.launcher.ActivityRequest
import app.launcher.AnalyticsSettings
import app.launcher.ApiClient
import app.launcher.CoroutineDispatchers
import app.launcher.Dock
import app.launcher.FeedManager
import app.launcher.InstalledAppItem
import app.launcher.ItemStore
import app.launcher.Koin
import app.launcher.KoinAware
import app.launcher.LauncherItem
import app.launcher.LazyValue
import app.launcher.Logger
import app.launcher.MorningModeController
import app.launcher.ShortcutItem
import app.launcher.UsageAnalyticsPrefs
import app.launcher.UsageReportUploadContinuation
import app.launcher.get
import app.launcher.koinInstance
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class UsageReportUploadWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters), KoinAware {

    // Dependencies resolved lazily through Koin
    @JvmField val settings = LazyValue { getKoin().get<UsageAnalyticsPrefs>() }
    @JvmField val privacy = LazyValue { getKoin().get<AnalyticsSettings>() }
    @JvmField val preferences = LazyValue { getKoin().get<SharedPreferences>() }
    @JvmField val appManager = LazyValue { getKoin().get<ItemStore>() }
    @JvmField val feedRepository = LazyValue { getKoin().get<FeedManager>() }
    @JvmField val database = LazyValue { getKoin().get<Database>() }
    @JvmField val stateProvider = LazyValue { getKoin().get<Dock>() }
    /**
     * Unlike the other fields, this builds its own MorningModeController around the Koin
     * SharedPreferences rather than fetching one from Koin.
     */
    @JvmField val featureState = LazyValue { MorningModeController(getKoin().get<SharedPreferences>()) }
    @JvmField val serverClient = LazyValue { getKoin().get<ApiClient>() }

    override fun getKoin(): Koin = koinInstance()

    /**
     * The continuation object is cast to a suspend block so withContext can run it, and that cast
     * is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun doWork(): Result =
        withContext(CoroutineDispatchers.IO, UsageReportUploadContinuation(this, null) as suspend CoroutineScope.() -> Result)

    companion object {

        // Class name of the launch target, or the shortcut id when flag 4 is set
        @JvmStatic
        fun LauncherItem.getItemClassName(): String? {
            // Installed apps and unknown types both give null; for a shortcut, flags 5 gives 5 and
            // 4 = 4, so the id is returned, while flags 2 gives 0 and null.
            return when (this) {
                is InstalledAppItem -> null
                is ActivityRequest -> componentUser.component.className
                is ShortcutItem -> if ((flags and 4) == 4) shortcutId else null
                else -> null
            }
        }

        @JvmStatic
        fun UsageReportUploadWorker.saveNextUsageReportTime(nextTime: Long) {
            // A SQLException is logged and swallowed, so the next time is still stored even if the
            // delete fails.
            try {
                (database.value as Database).usageDao.deleteOlderThan(nextTime)
            } catch (e: SQLException) {
                Logger.logException(e)
            }
            val editor: SharedPreferences.Editor = (settings.value as UsageAnalyticsPrefs).prefs.edit()
            editor.putLong("dralalio.launcher.key.NEXT_USAGE_REPORT_TIME", nextTime)
            // commit writes synchronously on the calling thread, and its boolean result is
            // ignored.
            editor.commit()
        }
    }
}
