package app.launcher

import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation

/**
 * The weather settings' switch was turned on: the weather is turned on, then its location is asked for (the device's,
 * or a place entered by hand) in the activity in front.
 */
internal class LocationRefreshAction(
    private val source: LocationWeatherSource,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        val reference = WeakReference<Any>(DialogBuilder.contextOf(dialog))
        source.host.launchSafely {
            SettingsToggleAction(6, source, true).invokeSuspend(Unit)
            LocationWeatherSource.resolveLocation(source, reference)
        }
    }
}
