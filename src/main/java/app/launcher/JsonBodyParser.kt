package app.launcher

import dralalio.launcher.backend.application.model.ErrorResponse
import dralalio.launcher.internet.BackendFailureException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerUnreachableException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

/** Reads a backend response body (JSON; fields the app does not know are skipped) into a value. */
class JsonBodyParser<T>(private val strategy: DeserializationStrategy<T>) {
    fun parse(body: String): T = json.decodeFromString(strategy, body)

    /** A parsed response: its HTTP status and the body's value. */
    class Parsed<T>(val code: Int, val value: T)

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}

/**
 * Runs the request off the main thread and parses its body; an unreachable server throws
 * [ServerUnreachableException], an error status [HttpException] (with the backend's message when it sent one).
 */
suspend fun <T> OkHttpClient.decode(request: Request, parser: JsonBodyParser<T>): JsonBodyParser.Parsed<T> =
    withContext(Dispatchers.IO) {
        val response = try {
            newCall(request).execute()
        } catch (e: IOException) {
            throw ServerUnreachableException(e)
        }
        response.use {
            val body = it.body?.string().orEmpty()
            if (!it.isSuccessful) {
                val message = try {
                    JSONObject(body).optString("message").takeIf { m -> m.isNotEmpty() }
                } catch (e: JSONException) {
                    null
                }
                throw HttpException(it.code, message?.let { m -> BackendFailureException(ErrorResponse(m)) })
            }
            JsonBodyParser.Parsed(it.code, parser.parse(body))
        }
    }
