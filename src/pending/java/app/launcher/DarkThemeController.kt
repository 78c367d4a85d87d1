package app.launcher

import android.os.Build
import android.os.Handler
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeController
import dralalio.launcher.util.SwitchCaseException

class DarkThemeController(
    val themeSettings: ThemeController,
    val dispatcher: AppHost,
) {

    suspend fun applyDarkTheme(activity: BaseLauncherActivity) {
        val currentMode = themeSettings.darkBackgroundMode

        val items = (dispatcher as FlowHost).fetchItems(darkModeCallback(this, currentMode, themeSettings))
        // -1 among the chosen items stands for the black dark theme
        val newUseBlackAsDarkTheme = items.contains(-1)
        val oldUseBlackAsDarkTheme = themeSettings.useBlackAsDarkTheme
        if (oldUseBlackAsDarkTheme != newUseBlackAsDarkTheme) {
            themeSettings.useBlackAsDarkTheme = newUseBlackAsDarkTheme
            MessageUtils.putBooleanValue(themeSettings.prefs, "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME", newUseBlackAsDarkTheme)

            if (activity.isNightMode) {
                themeSettings.listener.start(themeSettings.scope)
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate()
                } else {
                    Handler(activity.mainLooper).post { activity.recreate() }
                }
            }
        }

        val newMode = items.first { it != -1 }
        if (currentMode != newMode) {
            val editor = themeSettings.prefs.edit()
            editor.putInt("dralalio.launcher.key.DARK_BACKGROUND_MODE", newMode)
            editor.apply()
            themeSettings.notifyChanged()
        }
    }

    fun getModeTitle(mode: Int): CharSequence {
        val title = when (mode) {
            0 -> R.string.text_color_automatic
            1 -> R.string.text_color_light
            2 -> R.string.text_color_dark
            else -> throw SwitchCaseException(mode)
        }
        return themeSettings.context.getText(title)
    }

    fun getBackgroundTitle(backgroundMode: Int): CharSequence {
        val title = when (backgroundMode) {
            3 -> {
                R.string.background_color_hybrid
            }
            1 -> {
                R.string.background_color_light
            }
            2 -> {
                R.string.background_color_dark
            }
            0 -> {
                when {
                    BuildVersionCheck.hasP -> {
                        R.string.background_color_system
                    }
                    BuildVersionCheck.hasM -> {
                        R.string.background_color_hybrid
                    }
                    else -> {
                        R.string.background_color_automatic
                    }
                }
            }
            else -> throw SwitchCaseException(backgroundMode)
        }
        return themeSettings.context.getText(title)
    }
}
