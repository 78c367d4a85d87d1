package dralalio.launcher.backend.weather.model

import kotlinx.serialization.KSerializer

/** Lets Kotlin @Serializable models hold the Java WeatherCondition, through the serializer it declares. */
@Suppress("UNCHECKED_CAST")
object WeatherConditionSerializer :
    KSerializer<WeatherCondition> by (WeatherCondition.`$serializer`.INSTANCE as KSerializer<WeatherCondition>)

/** A temperature (Celsius, as the backend sends it) in Fahrenheit. */
fun celsiusToFahrenheit(celsius: Float): Float = celsius * 9f / 5f + 32f
