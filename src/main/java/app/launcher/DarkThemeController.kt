/*
 * Lets the user pick a dark background mode and whether black stands for the dark theme through a
 * dialog, then stores both choices in the theme preferences; it also maps mode numbers to their
 * display titles. applyDarkTheme builds the dialog with darkModeCallback and passes it to the
 * host's fetchItems, which returns the chosen items. The callback labels each option through
 * getBackgroundTitle. The black flag is stored and applied before the mode, and a changed flag
 * recreates the activity only while it is in night mode.
 */
package app.launcher

import android.os.Build
import android.os.Handler
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeController
import dralalio.launcher.util.SwitchCaseException

class DarkThemeController(
    @JvmField val themeSettings: ThemeController,
    @JvmField val dispatcher: AppHost,
) {

    suspend fun applyDarkTheme(activity: BaseLauncherActivity) {
        val currentMode = themeSettings.darkBackgroundMode

        // Any returned item that is itself a list is spread into its elements, so the dialog's
        // value [mode, -1] arrives as two separate items.
        val items = dispatcher.fetchItems(darkModeCallback(this, currentMode, themeSettings))
            .flatMap { if (it is List<*>) it else listOf(it) }
        // a dismissed dialog chose nothing
        if (items.isEmpty()) return
        // -1 among the chosen items stands for the black dark theme
        val newUseBlackAsDarkTheme = items.contains(-1)
        val oldUseBlackAsDarkTheme = themeSettings.useBlackAsDarkTheme
        // The flag is kept both in the field and in prefs, and neither is written when the flag is
        // unchanged.
        if (oldUseBlackAsDarkTheme != newUseBlackAsDarkTheme) {
            themeSettings.useBlackAsDarkTheme = newUseBlackAsDarkTheme
            themeSettings.prefs.edit().putBoolean("dralalio.launcher.key.USE_BLACK_AS_DARK_THEME", newUseBlackAsDarkTheme).apply()

            // Only a night-mode activity shows the dark theme, so only then is the listener
            // restarted and the activity recreated. From SDK 28 the activity is recreated at once;
            // below that, the recreate is posted to the main looper.
            if (activity.isNightMode) {
                themeSettings.listener.start(themeSettings.scope)
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate()
                } else {
                    Handler(activity.mainLooper).post { activity.recreate() }
                }
            }
        }

        // The dialog's value always puts the mode before the optional -1, so the first item that
        // is not -1 is the mode. For example, items [2, -1] give mode 2 with black on.
        val newMode = items.first { it != -1 } as Int
        // The mode goes to prefs, and listeners are notified, only when it differs from the mode
        // read before the dialog opened.
        if (currentMode != newMode) {
            val editor = themeSettings.prefs.edit()
            editor.putInt("dralalio.launcher.key.DARK_BACKGROUND_MODE", newMode)
            editor.apply()
            themeSettings.notifyChanged()
        }
    }

    /**
     * Maps 0, 1 and 2 to the automatic, light and dark text colour titles; any other value throws
     * SwitchCaseException.
     */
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
            // Mode 0's title depends on the platform: it is the system title when
            // BuildVersionCheck.hasP holds, hybrid when only hasM holds, and automatic otherwise.
            // Mode 3 is hybrid on every platform.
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

// The dialog that picks the background mode (an option each) and whether black stands for dark (a toggle); its
// chosen value is the mode, followed by -1 when black was chosen.
private fun darkModeCallback(controller: DarkThemeController, currentMode: Int, settings: ThemeController): (DialogScope) -> Unit = { dialog ->
    var black = settings.useBlackAsDarkTheme
    var mode = currentMode
    fun choice(): List<Int> = if (black) listOf(mode, -1) else listOf(mode)
    dialog.setTitle(settings.context.getText(R.string.pref_background_color_mode))
    for (option in intArrayOf(0, 1, 2, 3)) {
        // Adds one row for each mode from 0 to 3, titled by getBackgroundTitle, with the row for
        // the starting mode preselected.
        dialog.addRow("option", option, controller.getBackgroundTitle(option), null, null, null, option == currentMode)
    }
    dialog.onSelection = { id: Any?, _: Any? ->
        mode = id as Int
        dialog.selectedValue = choice()
    }
    dialog.autoDismiss = false
    dialog.addRow("toggle", -1, settings.context.getText(R.string.pref_use_black_as_dark_theme), null, null, { checked: Any?, _: Any? ->
        black = checked == true
        // Each selection or toggle rebuilds selectedValue from both captured vars, so the result
        // holds the latest mode and flag.
        dialog.selectedValue = choice()
    }, black)
    dialog.selectedValue = choice()
    dialog.setButton(settings.context.getText(android.R.string.ok)) { d: Any? -> (d as DialogScope).close(DialogResult.POSITIVE, null) }
}
