package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.core.content.edit
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import dralalio.launcher.backend.application.model.DeviceToken
import dralalio.launcher.backend.application.model.DeviceTokenRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The app's token for this device: kept in the preferences, and asked of the backend again once it has expired or
 * the backend's address has changed.
 */
class ApiTokenSource(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val apiClient: ApiClient,
) : HttpRequests {
    private val mutex = Mutex()

    override suspend fun fetchToken(): String = mutex.withLock {
        val url = UrlBuilder().configure(true).addPathSegment("device-token").build()
        val issuer = url.toString()
        preferences.getString(KEY_API_TOKEN, null)?.takeIf { isUsable(it) && preferences.getString(KEY_API_TOKEN_ISSUER, null) == issuer }
            ?: withContext(Dispatchers.IO) {
                val did = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                val body = buildPostRequest(apiClient, url, DeviceTokenRequest(did), DeviceTokenRequest.serializer(), null).execute()
                JsonBodyParser(DeviceToken.serializer()).parse(body).token
            }.also { preferences.edit { putString(KEY_API_TOKEN, it).putString(KEY_API_TOKEN_ISSUER, issuer) } }
    }

    private fun isUsable(token: String): Boolean = try {
        !JWT(token).isExpired(60)
    } catch (e: DecodeException) {
        false
    }

    private companion object {
        const val KEY_API_TOKEN = "dralalio.launcher.key.API_TOKEN"
        const val KEY_API_TOKEN_ISSUER = "dralalio.launcher.key.API_TOKEN_ISSUER"
    }
}
