package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

/** Reads a backend response body (JSON; fields the app does not know are skipped) into a value. */
class JsonBodyParser<T>(private val strategy: DeserializationStrategy<T>) {
    fun parse(body: String): T = json.decodeFromString(strategy, body)

    /** A parsed response body. */
    class Parsed<T>(val value: T)

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}

/** Sends the request off the main thread and parses the body of the answer; failures as [send] has them. */
suspend fun <T> OkHttpClient.decode(request: Request, parser: JsonBodyParser<T>): JsonBodyParser.Parsed<T> =
    withContext(Dispatchers.IO) { JsonBodyParser.Parsed(parser.parse(send(request))) }
