package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.backend.weather.model.WeatherForecast
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.weather.NoWeatherDataException
import java.io.IOException
import java.net.HttpURLConnection
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Fetches the weather from the launcher's weather server (GET `<base>/weather2?lat=&long=&lang=`, a forecast as JSON),
 * keeps the answer as the repository's cache, and reads it as weather data. The base address is the backend address
 * setting ([BACKEND_ADDRESS_KEY]); without one, or when the server cannot be reached, there is no weather.
 */
class HttpWeatherFetcher(private val preferences: SharedPreferences) : RemoteFetcher {
    private val json = Json { ignoreUnknownKeys = true }

    override fun fetchWeather(
        repository: WeatherRepository,
        provider: LocationProvider,
        location: GeocoderLocation,
        language: String,
    ): WeatherData {
        val url = try {
            UrlBuilder().configure(true).addPathSegment("weather2")
                .addQueryParameter("lat", "${location.latitude}")
                .addQueryParameter("long", "${location.longitude}")
                .addQueryParameter("lang", language)
                .build().toUrl()
        } catch (e: ServerUnreachableException) {
            throw NoWeatherDataException("backend address not set")
        }
        val connection = try {
            url.openConnection() as HttpURLConnection
        } catch (e: IOException) {
            throw NoWeatherDataException("weather server unreachable", e, 0)
        }
        try {
            connection.connectTimeout = 15_000
            connection.readTimeout = 15_000
            val code = connection.responseCode
            if (code !in 200..299) throw NoWeatherDataException("weather server answered $code")
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val forecast = json.decodeFromString(WeatherForecast.`$serializer`.INSTANCE as KSerializer<WeatherForecast>, body)
            repository.updateWeatherCache(repository, body)
            return WeatherData(forecast, System.currentTimeMillis(), provider.useMetricUnits())
        } catch (e: IOException) {
            throw NoWeatherDataException("weather server unreachable", e, 0)
        } catch (e: SerializationException) {
            throw NoWeatherDataException("weather answer unreadable", e, 0)
        } finally {
            connection.disconnect()
        }
    }
}
