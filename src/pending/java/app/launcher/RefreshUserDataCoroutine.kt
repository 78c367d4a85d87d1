package app.launcher

import dralalio.launcher.niagarald.RefreshNiagaraldUserDataWorker
import dralalio.launcher.util.exception.VeException
import java.util.Date

suspend fun RefreshNiagaraldUserDataWorker.refreshUserData() : ListenableResult{
    val userDataManager : dralalio.launcher.niagarald.UserDataManager = userDataLazy.value
    val user = userDataManager.getCurrentUser()?: run{
        WorkQueue.forContext(appContext).cancelWork("NiagaraldUserDataRefreshWork.Periodically")
        return ListenableResult.failure()
    }
    val settings : RemoteConfig = settingsLazy.value
    val jwt = user.jwt

    if(
        TokenChecks.isTokenTimeValid(jwt).not()
    ) {
        val currentTime = System.currentTimeMillis()
        val expiresAt: Date? = jwt.expiresAt
        if (expiresAt != null) {
            val expirationTime = expiresAt.time

            val graceTime = settings.long("niagarald_jwt_refresh_interval") ?: 86400000L

            // the token expired within the refresh interval, retry later
            if(expirationTime <= currentTime && currentTime <= expirationTime + graceTime)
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
