package dralalio.launcher.backend.weather.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** The temperatures of one day: its minimum and maximum and the morning, day, evening and night values. */
@Serializable
class DailyTemperatures(
    @JvmField val minTemp: Float,
    @JvmField val maxTemp: Float,
    @JvmField val morningTemp: Float,
    @JvmField val dayTemp: Float,
    @JvmField val eveningTemp: Float,
    @JvmField val nightTemp: Float,
) {
    @Transient
    @JvmField
    val min: Float = minTemp

    @Transient
    @JvmField
    val max: Float = maxTemp

    /** The temperatures themselves (callers read them through a lazy holder). */
    fun getValue(): DailyTemperatures = this

    /** The same temperatures in Fahrenheit. */
    fun toFahrenheit(): DailyTemperatures = DailyTemperatures(
        celsiusToFahrenheit(minTemp), celsiusToFahrenheit(maxTemp), celsiusToFahrenheit(morningTemp),
        celsiusToFahrenheit(dayTemp), celsiusToFahrenheit(eveningTemp), celsiusToFahrenheit(nightTemp),
    )
}
