package app.launcher

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import java.util.concurrent.TimeUnit
import androidx.work.WorkManager
import dralalio.launcher.usage.report.UsageReportUploadWorker

/** Schedules the weekly usage report upload while usage analytics are on. */
object UsageScheduler {
    const val WEEKLY_WORK = "UsageReportUploadWork.Weekly"
    /** Where the period of the next report starts: set when the schedule first starts, moved on by each upload. */
    const val NEXT_REPORT_TIME = "dralalio.launcher.key.NEXT_USAGE_REPORT_TIME"

    @JvmStatic
    fun start(prefs: UsageAnalyticsPrefs, context: Context, rerunNow: Boolean) {
        if (!prefs.isUsageAnalyticsEnabled()) return
        if (!prefs.prefs.contains(NEXT_REPORT_TIME)) {
            prefs.prefs.edit().putLong(NEXT_REPORT_TIME, System.currentTimeMillis()).apply()
        }
        val request = PeriodicWorkRequest.Builder(UsageReportUploadWorker::class.java, 7, TimeUnit.DAYS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.UNMETERED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            WEEKLY_WORK,
            if (rerunNow) ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE else ExistingPeriodicWorkPolicy.KEEP,
            request,
        )
    }
}
