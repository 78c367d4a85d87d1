package dralalio.launcher.icon.icon_pack.custom_icon

import android.content.Context
import android.database.SQLException
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.launcher.CustomIconDaoImpl
import app.launcher.InviteResponse
import app.launcher.IoDispatcher
import app.launcher.Koin
import app.launcher.KoinAware
import app.launcher.Logger
import app.launcher.UrlBuilder
import app.launcher.buildPostRequest
import app.launcher.configure
import app.launcher.get
import app.launcher.koinInstance
import dralalio.launcher.backend.icon.model.CustomIconUpload
import dralalio.launcher.savesystem.Database
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads the icons the user chose for apps (work "CustomIconUploadWork.OneTime"): each one not uploaded yet goes to
 * the backend (api/custom-icons/<its id>, with the app's token) and is flagged as uploaded. When the backend cannot
 * be reached the work is tried again later, with the icons left.
 */
class CustomIconUploadWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters), KoinAware {
    override fun getKoin(): Koin = koinInstance()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val icons = getKoin().get<Database>().customIconDao() as CustomIconDaoImpl
        val backend = getKoin().get<IoDispatcher>()
        try {
            for ((id, icon) in icons.loadNotUploaded()) {
                val url = UrlBuilder().configure(true).addPathSegment("custom-icons").addPathSegment(id.toString()).build()
                val auth = InviteResponse(backend.tokenProvider.fetchToken(), null)
                buildPostRequest(backend, url, icon, CustomIconUpload.serializer(), auth).execute()
                icons.markUploaded(id)
            }
            Result.success()
        } catch (e: ServerConnectionException) {
            Logger.logException(e)
            Result.retry()
        } catch (e: SQLException) {
            Logger.logException(e)
            Result.failure()
        }
    }
}
