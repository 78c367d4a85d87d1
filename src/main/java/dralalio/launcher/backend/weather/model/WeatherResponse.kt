package dralalio.launcher.backend.weather.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The backend's weather: the forecast's data points for the place nearest to the coordinates sent. */
@Serializable
class WeatherResponse(@Serializable(with = WeatherForecastSerializer::class) @JvmField val points: WeatherForecast)

/** Lets Kotlin models hold the Java WeatherForecast, through the serializer it declares. */
@Suppress("UNCHECKED_CAST")
object WeatherForecastSerializer :
    KSerializer<WeatherForecast> by (WeatherForecast.`$serializer`.INSTANCE as KSerializer<WeatherForecast>)
