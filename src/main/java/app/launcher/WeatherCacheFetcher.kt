/*
 * Refreshes weather through the repository and decides what to publish and when to refresh next.
 * fetch takes the result of fetchOutcome, which retries refreshWeather while the server is
 * unreachable. It publishes any success, publishes a failure only when no recent cached result
 * exists, and updates the shared nextRefreshTime.
 */
package app.launcher

import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.weather.NoWeatherDataException
import kotlin.Result
import kotlinx.coroutines.delay

class WeatherCacheFetcher(private val weatherCache: WeatherRepository) {
    suspend fun fetch() {
        val outcome = fetchOutcome()
        val now = System.currentTimeMillis()
        if (outcome.isFailure) {
            val lastPublished = weatherCache.cachedResult.getOrNull()
            // 43,200,000 ms is 12 hours, so a success cached 11 hours ago keeps showing instead of
            // the new failure.
            if (lastPublished == null || now > lastPublished.createdTimestamp + 43_200_000L) {
                // Publish the Failure only if we don't have any data from the last 12 hours.
                weatherCache.publishWeather(outcome)
            }
            weatherCache.nextRefreshTime = now + weatherCache.getDefaultRefreshInterval()
        } else {
            weatherCache.publishWeather(outcome)
            // On success the schedule moves only once the stored refresh time has passed, so a
            // refresh time still in the future is kept.
            if (now > weatherCache.nextRefreshTime) {
                weatherCache.nextRefreshTime = now + weatherCache.getDefaultRefreshInterval()
            }
        }
    }

    private suspend fun fetchOutcome(): Result<WeatherData> {
        // While the server is unreachable, wait for a connection and retry with a doubling backoff.
        var backoffMs = 16_000L
        // Five waits of 16, 32, 64, 128 and 256 seconds, plus the final attempt below, give at
        // most six refresh attempts.
        repeat(5) {
            try {
                return Result.success(weatherCache.refreshWeather(weatherCache))
            } catch (e: Exception) {
                when {
                    // Other exception types propagate, and a no-data error not caused by an
                    // unreachable server fails at once without retrying.
                    e !is NoWeatherDataException -> throw e
                    e.cause !is ServerUnreachableException -> return Result.failure(e)
                    // replace an error that is already shown with the current one
                    weatherCache.cachedResult.isFailure -> weatherCache.publishWeather(Result.failure(e))
                }
            }
            AwaitNetworkCoroutine(weatherCache.connectivityMonitor)
            delay(backoffMs)
            backoffMs = (backoffMs * 2.0).toLong().coerceAtMost(Long.MAX_VALUE)
        }

        try {
            return Result.success(weatherCache.refreshWeather(weatherCache))
        } catch (e: Exception) {
            if (e !is NoWeatherDataException) throw e
            return Result.failure(e)
        }
    }
}
