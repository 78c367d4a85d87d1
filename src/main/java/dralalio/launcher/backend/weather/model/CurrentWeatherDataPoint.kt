package dralalio.launcher.backend.weather.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** The weather now: its time (seconds), temperature, felt temperature (Celsius) and conditions. */
@Serializable
class CurrentWeatherDataPoint(
    @JvmField val timestamp: Long,
    @JvmField val temperature: Float,
    @JvmField val apparentTemperature: Float,
    @JvmField val conditions: List<@Serializable(with = WeatherConditionSerializer::class) WeatherCondition> = emptyList(),
) {
    @Transient
    @JvmField
    val timestampMillis: Long = timestamp * 1000L
}
