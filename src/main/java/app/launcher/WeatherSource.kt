package app.launcher

import java.lang.ref.WeakReference

/** Where the weather's location comes from: asks the user (through the activity the reference holds) when it is missing. */
interface WeatherSource {
    /** Makes sure a location is set: asks for one (a place name or coordinates) when none is. */
    suspend fun ensureLocation(reference: WeakReference<Any>)

    /** Asks how the location is to be found (the device's, or a fixed one), opening the app's settings when asked to. */
    suspend fun refreshWeather(reference: WeakReference<Any>, openAppSettings: Boolean)
}
