package app.launcher

import dralalio.launcher.backend.takeout.model.TakeoutRequestOkResponse
import dralalio.launcher.util.exception.ServerConnectionException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private val backendClient get() = koinInstance().get<ApiClient>().client

/** Asks the usage-data service for the token of a usage id; null when the service does not answer. */
fun fetchUsageToken(usageId: String): String? = try {
    val url = UrlBuilder().configure(false)
        .addPathSegment("usage-token")
        .addPathSegment(usageId)
        .build()
    val request = Request.Builder().url(url).post(ByteArray(0).toRequestBody("text/plain".toMediaType())).build()
    backendClient.send(request).trim().takeIf { it.isNotEmpty() }
} catch (e: ServerConnectionException) {
    null
}

/** Sends a takeout request; the parsed answer, or the ServerConnectionException of the failed request. */
@Throws(ServerConnectionException::class)
fun fetchTakeout(request: Request): TakeoutRequestOkResponse =
    TakeoutRequestOkResponse.fromJson(backendClient.send(request))
