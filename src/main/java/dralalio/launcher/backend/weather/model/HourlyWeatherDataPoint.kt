package dralalio.launcher.backend.weather.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One hour of the forecast: its time (seconds), temperature and felt temperature (Celsius), the chance of
 * precipitation (0..1) and the conditions.
 */
@Serializable
class HourlyWeatherDataPoint(
    @JvmField val timestamp: Long,
    @JvmField val temperature: Float,
    @JvmField val apparentTemperature: Float,
    @JvmField val precipitationProbability: Float = 0f,
    @JvmField val conditions: List<@Serializable(with = WeatherConditionSerializer::class) WeatherCondition> = emptyList(),
) {
    @Transient
    @JvmField
    val timestampMillis: Long = timestamp * 1000L

    /** The temperature in Fahrenheit, for users of the imperial system. */
    @Transient
    @JvmField
    val imperialTemperature: Lazy<Float> = lazy { celsiusToFahrenheit(temperature) }

    /** The main condition (the first), if any. */
    val condition: WeatherCondition?
        get() = conditions.firstOrNull()
}
