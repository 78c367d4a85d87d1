package app.launcher

import android.content.Context
import android.content.SharedPreferences
import common.LauncherStateImpl
import dralalio.launcher.R

/** The home layout from the settings (swapping the clock with the widget) and the screen's layout state. */
class HomeLayoutImpl(
    @JvmField val context: Context,
    @JvmField val preferences: SharedPreferences,
    @JvmField val launcherState: LauncherStateImpl,
) : HomeLayout {
    override val swapClockWithWidget: Boolean
        get() = preferences.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false)

    override val clockAreaHeight: Int
        get() = Math.max(launcherState.favoritesTopPadding, minClockAreaHeight())

    override fun minClockAreaHeight(): Int =
        context.resources.getDimensionPixelSize(R.dimen.favorites_top_padding_use_tiny_clock_max_height)
}
