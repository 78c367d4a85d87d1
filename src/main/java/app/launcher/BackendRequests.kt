package app.launcher

import dralalio.launcher.backend.application.model.ErrorResponse
import dralalio.launcher.internet.BackendFailureException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import java.io.IOException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/** A request to the backend, sent by execute() (blocking: call it off the main thread). */
class BackendRequest(private val client: OkHttpClient, @JvmField val request: Request) {
    /** Sends the request; the body of the answer. */
    @Throws(ServerConnectionException::class)
    fun execute(): String = client.send(request)
}

/**
 * A POST of [body] as JSON to the backend with the credentials [auth] (none: an anonymous request), sent with the
 * HTTP client of [client] (an OkHttpClient, ApiClient or IoDispatcher) or else the app's.
 */
fun <T> buildPostRequest(client: Any?, url: HttpUrl, body: T, serializer: KSerializer<T>, auth: InviteResponse?): BackendRequest {
    val http = client as? OkHttpClient ?: (client as? ApiClient)?.client ?: (client as? IoDispatcher)?.httpClient
        ?: koinInstance().get<ApiClient>().client
    val request = ApiRequestBuilder().apply {
        this.url = url
        method("POST", Json.encodeToString(serializer, body).toRequestBody("application/json; charset=utf-8".toMediaType()))
        attach(auth)
    }.build()
    return BackendRequest(http, request)
}

/**
 * Sends the request and gives the body of the answer (blocking: call it off the main thread). A server that cannot be
 * reached throws [ServerUnreachableException], an error status [HttpException] (with the backend's message when it
 * sent one).
 */
@Throws(ServerConnectionException::class)
fun OkHttpClient.send(request: Request): String {
    val response = try {
        newCall(request).execute()
    } catch (e: IOException) {
        throw ServerUnreachableException(e)
    }
    response.use {
        val body = try {
            it.body?.string().orEmpty()
        } catch (e: IOException) {
            throw ServerUnreachableException(e)
        }
        if (!it.isSuccessful) {
            val message = try {
                JSONObject(body).optString("message").takeIf { m -> m.isNotEmpty() }
            } catch (e: JSONException) {
                null
            }
            throw HttpException(it.code, message?.let { m -> BackendFailureException(ErrorResponse(m)) })
        }
        return body
    }
}
