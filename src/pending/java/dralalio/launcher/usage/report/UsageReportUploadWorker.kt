package dralalio.launcher.usage.report

import android.content.Context
import android.content.SharedPreferences
import android.database.SQLException
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.launcher.AppItem
import app.launcher.Clock
import app.launcher.CoroutineDispatchers
import app.launcher.FileTree
import app.launcher.JsonSerializer
import app.launcher.Koin
import app.launcher.KoinAware
import app.launcher.LauncherItem
import app.launcher.Logger
import app.launcher.NetworkClient
import app.launcher.ServiceGenerator
import app.launcher.TopicCluster
import app.launcher.UsageAnalyticsPrefs
import app.launcher.UsageDao
import app.launcher.UsageReportRepository
import app.launcher.UsageReportUploadContinuation
import app.launcher.UsageTracker
import app.launcher.inject
import app.launcher.koinInstance
import app.launcher.logException
import kotlinx.coroutines.withContext

class UsageReportUploadWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters), KoinAware {

    // Dependencies resolved lazily through Koin
    private val preferences: UsageAnalyticsPrefs by inject()
    private val networkClient: NetworkClient by inject()
    private val clock: Clock by inject()
    private val usageTracker: UsageTracker by inject()
    private val reportRepository: UsageReportRepository by inject()
    private val serializer: JsonSerializer by inject()
    private val reportService: ServiceGenerator by inject()
    private val usageDao: UsageDao by inject()
    private val logger: Logger by inject()

    override fun getKoin(): Koin = koinInstance()

    override suspend fun doWork(): Result =
        withContext(CoroutineDispatchers.IO, UsageReportUploadContinuation(this))

    companion object {

        // Class name of the launch target, or the shortcut id when flag 4 is set
        fun LauncherItem.getCoroutineClassName(): String? {
            return when (this) {
                is AppItem -> null
                is FileTree.ScaledDirectory -> launchInfo.componentName.className
                is TopicCluster -> if ((flags and 4) == 4) shortcutId else null
                else -> null
            }
        }

        fun UsageReportUploadWorker.saveNextUsageReportTime(nextTime: Long) {
            try {
                usageDao.deleteOlderThan(nextTime)
            } catch (e: SQLException) {
                e.logException()
            }
            val editor: SharedPreferences.Editor = preferences.sharedPreferences.edit()
            editor.putLong("dralalio.launcher.key.NEXT_USAGE_REPORT_TIME", nextTime)
            editor.commit()
        }
    }
}
