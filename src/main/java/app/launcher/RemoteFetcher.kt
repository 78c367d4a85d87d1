package app.launcher

import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.DeserializationStrategy

/**
 * The weather's client: fetches the forecast from the backend (WeatherFetchJob, with the app's token and the
 * signed-in account's) and reads its answers.
 */
class RemoteFetcher(@JvmField val backend: IoDispatcher) {
    /** The weather at the location, in the language; NoWeatherDataException when there is none to have. */
    suspend fun fetchWeather(
        repository: WeatherRepository,
        provider: LocationProvider,
        location: GeocoderLocation,
        language: String,
    ): WeatherData = coroutineScope { WeatherFetchJob(repository, location, language).invoke(this) }

    /** Reads an answer of the backend (JSON; fields the app does not know are skipped). */
    fun <T> parse(deserializer: DeserializationStrategy<T>, body: String): T = JsonBodyParser(deserializer).parse(body)
}
