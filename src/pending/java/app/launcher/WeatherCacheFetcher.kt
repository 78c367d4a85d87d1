package app.launcher

import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.weather.NoWeatherDataException
import kotlinx.coroutines.delay

class WeatherCacheFetcher(private val weatherCache: WeatherRepository) {
    suspend fun fetch() {
        val outcome = fetchOutcome()
        val now = System.currentTimeMillis()
        if (outcome is Failure) {
            val lastPublished = weatherCache.cachedResult.weatherOf()
            if (lastPublished == null || now > lastPublished.createdTimestamp + 43_200_000L) {
                // Publish the Failure only if we don't have any data from the last 12 hours.
                weatherCache.publishWeather(outcome)
            }
            weatherCache.nextRefreshTime = now + weatherCache.getDefaultRefreshInterval()
        } else {
            weatherCache.publishWeather(outcome)
            if (now > weatherCache.nextRefreshTime) {
                weatherCache.nextRefreshTime = now + weatherCache.getDefaultRefreshInterval()
            }
        }
    }

    private suspend fun fetchOutcome(): Outcome {
        // While the server is unreachable, wait for a connection and retry with a doubling backoff.
        var backoffMs = 16_000L
        repeat(5) {
            try {
                return weatherCache.refreshWeather()
            } catch (e: Exception) {
                when {
                    e !is NoWeatherDataException -> throw e
                    e.reason !is ServerUnreachableException -> return Failure(e)
                    // replace an error that is already shown with the current one
                    weatherCache.cachedResult is Failure -> weatherCache.publishWeather(Failure(e))
                }
            }
            (weatherCache.connectivityMonitor as ConnectivityMonitor).awaitConnection()
            delay(backoffMs)
            backoffMs = (backoffMs * 2.0).toLong().coerceAtMost(Long.MAX_VALUE)
        }

        try {
            return weatherCache.refreshWeather()
        } catch (e: Exception) {
            if (e !is NoWeatherDataException) throw e
            return Failure(e)
        }
    }
}
