package app.launcher

import dralalio.launcher.backend.takeout.model.TakeoutRequestOkResponse
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

private val backendClient: OkHttpClient by lazy { ApiClient().client }

/** Points the builder at the core backend (the staging one when asked). */
fun coreConfigUrl(builder: HttpUrl.Builder, staging: Boolean): HttpUrl.Builder =
    builder.scheme("https").host(if (staging) "staging-core.app.example" else "core.app.example")

/** Asks the backend for the API token of a usage id; null when the backend does not answer. */
fun fetchUsageToken(usageId: String): String? {
    val url = coreConfigUrl(HttpUrl.Builder(), false)
        .addPathSegment("usage-token")
        .addPathSegment(usageId)
        .build()
    return try {
        backendClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) response.body?.string()?.trim() else null
        }
    } catch (e: IOException) {
        null
    }
}

/** Sends a takeout request; the parsed answer, or an IOException when the backend refuses it. */
fun fetchTakeout(request: Request): TakeoutRequestOkResponse {
    backendClient.newCall(request).execute().use { response ->
        val body = response.body?.string()
        if (!response.isSuccessful || body == null) {
            throw IOException("takeout request failed: HTTP ${response.code}")
        }
        return TakeoutRequestOkResponse.fromJson(body)
    }
}
