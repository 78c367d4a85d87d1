package app.launcher

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import dralalio.launcher.niagarald.RefreshNiagaraldUserDataWorker
import dralalio.launcher.niagarald.UserDataManager
import java.util.concurrent.TimeUnit

/**
 * Schedules the refresh of the signed-in account (its token and Pro from the backend) once per refresh interval; the
 * worker ends the schedule when nobody is signed in any more.
 */
object UserDataRefreshScheduler {
    const val PERIODIC_WORK = "NiagaraldUserDataRefreshWork.Periodically"

    @JvmStatic
    fun start(context: Context, userData: UserDataManager, remoteConfig: RemoteConfig) {
        if (userData.getCurrentUser() == null) return
        val interval = remoteConfig.getLong("niagarald_jwt_refresh_interval") ?: 86400000L
        val request = PeriodicWorkRequest.Builder(RefreshNiagaraldUserDataWorker::class.java, interval, TimeUnit.MILLISECONDS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(PERIODIC_WORK, ExistingPeriodicWorkPolicy.KEEP, request)
    }
}
