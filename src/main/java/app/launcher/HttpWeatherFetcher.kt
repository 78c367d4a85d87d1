package app.launcher

import dralalio.launcher.backend.weather.model.WeatherForecast
import dralalio.launcher.niagarald.UserDataManager
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.weather.NoWeatherDataException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Fetches the weather from the backend (GET `api/weather2?lat=&long=&lang=`, a forecast as JSON) with the app's and
 * the signed-in account's tokens, keeps the answer as the repository's cache, and reads it as weather data. Without
 * an account, or when the backend cannot be reached, there is no weather.
 */
class HttpWeatherFetcher(
    private val tokens: HttpRequests,
    private val userData: UserDataManager,
    private val apiClient: ApiClient,
) : RemoteFetcher {
    private val json = Json { ignoreUnknownKeys = true }

    override fun fetchWeather(
        repository: WeatherRepository,
        provider: LocationProvider,
        location: GeocoderLocation,
        language: String,
    ): WeatherData {
        val account = userData.getCurrentUser() ?: throw NoWeatherDataException("st missing")
        try {
            val request = ApiRequestBuilder().apply {
                url = UrlBuilder().configure(true).addPathSegment("weather2")
                    .addQueryParameter("lat", "${location.latitude}")
                    .addQueryParameter("long", "${location.longitude}")
                    .addQueryParameter("lang", language)
                    .build()
                attach(InviteResponse(runBlocking { tokens.fetchToken() }, account.key))
            }.build()
            val body = apiClient.client.send(request)
            val forecast = json.decodeFromString(WeatherForecast.`$serializer`.INSTANCE as KSerializer<WeatherForecast>, body)
            repository.updateWeatherCache(repository, body)
            return WeatherData(forecast, System.currentTimeMillis(), provider.useMetricUnits())
        } catch (e: ServerConnectionException) {
            throw NoWeatherDataException("weather not fetched", e, 0)
        } catch (e: SerializationException) {
            throw NoWeatherDataException("weather not fetched", e, 0)
        }
    }
}
