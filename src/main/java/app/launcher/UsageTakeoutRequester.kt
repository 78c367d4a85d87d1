package app.launcher

import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The takeout request of the usage data the backend holds for the usage id that [usagePrefs] keeps. */
class UsageTakeoutRequester(private val usagePrefs: UsageAnalyticsPrefs) : TakeoutRequester {
    override val host: Any
        get() = usagePrefs.apiClient

    override val errorReporter: Any = ErrorReporter(usagePrefs.context, null)

    override suspend fun requestTakeout(): Any = try {
        checkNotNull(usagePrefs.requestTakeout())
    } catch (e: IOException) {
        throw ServerConnectionException("Takeout request failed", e)
    }

    override fun showHttpError(builder: DialogBuilder, message: String, cause: ResponseError, error: HttpException) {
        SwitchLambda3(message, cause, usagePrefs, error, 7).invoke(builder)
    }

    /** Sends the request while a progress dialog shows; then shows the request's id, or what failed. */
    fun start() {
        val progress = DialogHelper2.createProgress(host, ProgressStyle.STANDARD)
        val holder = LauncherDialog(usagePrefs.context, usagePrefs)
        holder.onDismiss = Runnable { DialogHelper2.dismissDialog(host, progress) }
        usagePrefs.appScope.launch(Dispatchers.Main) {
            AssistantIconCoroutine().fetchTakeoutData(this@UsageTakeoutRequester, holder)
        }
    }
}
