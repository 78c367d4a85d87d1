/*
 * Worker body that refreshes the current user's data. With no user it cancels the periodic work
 * and fails, and a token that expired within a grace window yields a retry. Otherwise it runs the
 * periodic refresh, retrying on VeException.
 */
package app.launcher

import androidx.work.ListenableWorker.Result as ListenableResult
import androidx.work.WorkManager
import com.auth0.android.jwt.JWT
import dralalio.launcher.niagarald.RefreshNiagaraldUserDataWorker
import dralalio.launcher.util.exception.VeException
import java.util.Date

suspend fun RefreshNiagaraldUserDataWorker.refreshUserData() : ListenableResult{
    val userDataManager : dralalio.launcher.niagarald.UserDataManager = userDataLazy.value
    val user = userDataManager.getCurrentUser()?: run{
        // Cancelling the unique periodic work stops later runs while no user exists.
        WorkManager.getInstance(applicationContext).cancelUniqueWork(UserDataRefreshScheduler.PERIODIC_WORK)
        return ListenableResult.failure()
    }
    val settings : RemoteConfig = settingsLazy.value
    val jwt = JWT(user.key)

    if(
        AppUtils.isTokenTimeValid(jwt).not()
    ) {
        val currentTime = System.currentTimeMillis()
        val expiresAt: Date? = jwt.expiresAt
        if (expiresAt != null) {
            val expirationTime = expiresAt.time

            // Defaults to 86400000 ms, one day, when the setting is absent.
            val graceTime = settings.getLong("niagarald_jwt_refresh_interval") ?: 86400000L

            // the token expired within the refresh interval, retry later
            if(expirationTime <= currentTime && currentTime <= expirationTime + graceTime)
                // Example: with a one-day grace, a token that expired at 10:00 retries on a run at
                // 15:00, but a run two days later proceeds to the refresh.
                return ListenableResult.retry()
        }
    }

    try {
        userDataManager.periodicRefresh()
        return ListenableResult.success()
    } catch (t: VeException) {
        ExceptionLogger.logException(t)
        return ListenableResult.retry()
    }
}
