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
    val location: Location.Coordinates,
    val language: String,
) : suspend (CoroutineScope) -> WeatherData {
    override suspend fun invoke(scope: CoroutineScope): WeatherData {
        val token = (repository.locationProvider as UserDataManager).getCurrentUser()?.token
            ?: throw NoWeatherDataException("st missing")

        val request = apiRequest {
            authenticated = true
            path = "weather2"
            param("lat", "${location.latitude}")
            param("long", "${location.longitude}")
            param("lang", language)
        }

        val invite = InviteResponse(repository.fallbackSource.fetch(), token)

        val loginRequest: FileStore = loginRequest {
            this.request = request
            response = invite
        }

        try {
            val clientResponse =
                repository.settings
                    .fetch(loginRequest, InviteRetryPolicy(1))
            val time = System.currentTimeMillis()
            val weather: WeatherResponse =
                repository.remoteFetcher.parse(WeatherResponse.serializer(), clientResponse)
            return WeatherData(
                weather.points,
                time,
                (repository.timeProvider as DefaultTimeProvider).currentTime(),
            ).also {
                repository.saveWeatherToCache(clientResponse)
            }
        } catch (e: ServerConnectionException) {
            throw NoWeatherDataException(cause = e)
        } catch (e: SerializationException) {
            throw NoWeatherDataException(cause = e)
        } catch (e: IOException) {
            throw NoWeatherDataException(cause = e)
        }
    }
}
