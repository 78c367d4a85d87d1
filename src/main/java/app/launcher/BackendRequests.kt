package app.launcher

import dralalio.launcher.util.exception.HttpException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private val sharedClient: OkHttpClient by lazy { ApiClient().client }

/** A request to the backend, sent by execute() (blocking: call it off the main thread). */
class BackendRequest(private val client: OkHttpClient, @JvmField val request: Request) {
    /** Sends the request; HttpException when the backend answers with an error status. */
    fun execute() {
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw HttpException(response.code, null)
        }
    }
}

/**
 * A POST of [body] as JSON to the backend with the app token and the account's id ([auth]); sent with the HTTP
 * client of [client] (an IoDispatcher or ApiClient) or else the app's shared one.
 */
fun <T> buildPostRequest(client: Any?, url: HttpUrl, body: T, serializer: KSerializer<T>, auth: RequestAuth): BackendRequest {
    val http = (client as? IoDispatcher)?.httpClient ?: (client as? ApiClient)?.client ?: sharedClient
    val json = Json.encodeToString(serializer, body)
    val request = Request.Builder()
        .url(url)
        .header("X-App-Token", auth.token)
        .header("X-Account-Id", auth.accountId)
        .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
        .build()
    return BackendRequest(http, request)
}
