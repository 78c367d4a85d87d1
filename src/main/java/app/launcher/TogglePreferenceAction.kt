package app.launcher

import android.content.SharedPreferences
import kotlin.coroutines.Continuation

/**
 * Turns one of the home widget settings over: 0 the widget stack filling the screen, 1 the widget in the clock's
 * place, 2 two widget columns on large screens.
 */
class TogglePreferenceAction(
    private val preferences: SharedPreferences,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val (key, default) = when (kind) {
            0 -> "dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN" to false
            1 -> "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET" to false
            else -> "dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN" to true
        }
        MessageUtils.putBoolean(preferences, key, !preferences.getBoolean(key, default))
    }
}
