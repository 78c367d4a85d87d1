package dralalio.launcher.backend.weather.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One day of the forecast: its time, sunrise and sunset (seconds), temperatures (Celsius), chance of precipitation
 * (0..1) and conditions.
 */
@Serializable
class DailyWeatherDataPoint(
    @JvmField val timestamp: Long,
    @JvmField val sunrise: Long,
    @JvmField val sunset: Long,
    @JvmField val temperatures: DailyTemperatures,
    @JvmField val precipitationProbability: Float = 0f,
    @JvmField val conditions: List<@Serializable(with = WeatherConditionSerializer::class) WeatherCondition> = emptyList(),
) {
    @Transient
    @JvmField
    val timestampMillis: Long = timestamp * 1000L

    /** The temperatures in Fahrenheit, for users of the imperial system. */
    @Transient
    @JvmField
    val lazyTemperatures: Lazy<DailyTemperatures> = lazy { temperatures.toFahrenheit() }
}
