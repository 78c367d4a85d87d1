/*
 * Fetches weather for one location and language from the backend and returns it as WeatherData.
 * The current user's key and a fetched token travel together in an InviteResponse attached to the
 * request. The response is parsed, stamped with the time it arrived, tagged with the provider's
 * unit choice, and only then written to the repository cache. Connection, serialization and IO
 * failures all surface as NoWeatherDataException.
 */
package app.launcher

import dralalio.launcher.backend.weather.model.WeatherResponse
import dralalio.launcher.niagarald.UserDataManager
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.weather.NoWeatherDataException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SerializationException

class WeatherFetchJob(
    val repository: WeatherRepository,
    val location: GeocoderLocation,
    val language: String,
) : suspend (CoroutineScope) -> WeatherData {
    override suspend fun invoke(scope: CoroutineScope): WeatherData {
        // Without a current user this throws before any network work; it sits outside the try, so
        // it is never rewrapped below.
        val token = (repository.remoteFetcher.backend.user as UserDataManager).getCurrentUser()?.key
            ?: throw NoWeatherDataException("st missing")

        val request = UrlBuilder().apply {
            configure(true)
            addPathSegment("weather2")
            addQueryParameter("lat", "${location.latitude}")
            addQueryParameter("long", "${location.longitude}")
            addQueryParameter("lang", language)
        }.build()

        try {
            // fetchToken runs inside the try, so its connection or IO failures are wrapped the
            // same way as those of the request itself.
            val invite = InviteResponse(repository.remoteFetcher.backend.tokenProvider.fetchToken(), token)

            val loginRequest = ApiRequestBuilder().apply {
                url = request
                attach(invite)
            }.build()

            val clientResponse =
                repository.remoteFetcher.backend.httpClient
                    .send(loginRequest)
            // Taken after send returns and before parsing, so it marks when the response arrived.
            val time = System.currentTimeMillis()
            val weather: WeatherResponse =
                repository.remoteFetcher.parse(WeatherResponse.serializer(), clientResponse)
            return WeatherData(
                weather.points,
                time,
                repository.provider.useMetricUnits(),
            ).also {
                // Runs only once parsing has produced WeatherData, so a response that fails to
                // parse never reaches the cache.
                repository.updateWeatherCache(repository, clientResponse)
            }
        } catch (e: ServerConnectionException) {
            // All three wrapped failures carry the same code 1; any other exception type
            // propagates unchanged.
            throw NoWeatherDataException(null, e, 1)
        } catch (e: SerializationException) {
            throw NoWeatherDataException(null, e, 1)
        } catch (e: IOException) {
            throw NoWeatherDataException(null, e, 1)
        }
    }
}
