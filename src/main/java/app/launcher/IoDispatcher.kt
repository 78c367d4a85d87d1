package app.launcher

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient

/**
 * What backend calls need: the app context and scope, the signed-in account (UserDataManager), the source of the app
 * token and the HTTP client; the companion is the context blocking network work runs in (the IO dispatcher).
 */
class IoDispatcher(
    @JvmField val context: Context,
    @JvmField val appScope: AppScope,
    @JvmField val user: CallbackState,
    @JvmField val tokenProvider: HttpRequests,
    @JvmField val httpClient: OkHttpClient,
) {
    companion object : CoroutineContext by Dispatchers.IO
}
