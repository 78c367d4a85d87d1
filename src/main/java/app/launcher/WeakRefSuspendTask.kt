/*
 * Suspend task that resolves a location from the weather source, passing the activity context
 * inside a weak reference.
 */
package app.launcher

import java.lang.ref.WeakReference

internal class WeakRefSuspendTask(private val locationWeather: LocationWeatherSource, private var context: ActivityContext?): IUnit {
    override suspend fun invoke() {
        return this.locationWeather.resolveLocation(WeakReference(context))
    }
}
