package app.launcher

import dralalio.launcher.R
import dralalio.launcher.theming.ThemeController

/** Asks for the colour of the texts on the wallpaper (automatic, light or dark) and stores the choice. */
class DarkTextModeTask(
    private val currentMode: Int,
    private val controller: DarkThemeController,
    private val theme: ThemeController,
) : Runnable {

    override fun run() {
        val host = controller.dispatcher
        host.launchSafely {
            val chosen = host.fetchItems { dialog: DialogScope ->
                dialog.setTitle(theme.context.getText(R.string.pref_on_wallpaper_color_mode))
                for (mode in 0..2) {
                    dialog.addRow("option", mode, controller.getModeTitle(mode), null, null, null, mode == currentMode)
                }
            }.firstOrNull() as? Int ?: return@launchSafely
            if (chosen != currentMode) {
                theme.preferences.edit().putInt(ThemeController.KEY_DARK_TEXT_MODE, chosen).apply()
                theme.notifyChanged()
            }
        }
    }
}
