package dralalio.launcher.backend.weather.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** One minute of the precipitation forecast: its time (seconds) and the precipitation (mm/h). */
@Serializable
class MinutelyWeatherDataPoint(
    @JvmField val timestamp: Long,
    @JvmField val precipitation: Float = 0f,
) {
    @Transient
    @JvmField
    val timestampMillis: Long = timestamp * 1000L
}
