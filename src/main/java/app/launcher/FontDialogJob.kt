package app.launcher

import dralalio.launcher.R

/**
 * Asks for the app's font: the system's, the default one, and for Pro users the app's own Pro font and the custom font
 * imported last; stores the choice and shows it in the font row.
 */
class FontDialogJob(
    private val fontManager: FontManager,
    private val host: AppHost,
    private val row: BasePreference?,
) : Runnable {

    override fun run() {
        val context = fontManager.context
        val pro = (fontManager.dock as AccessibilityStateProvider).fontState.enabled
        val customFile = fontManager.preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null)
        val options = buildList {
            add(0 to context.getText(R.string.font_name_system))
            add(2 to context.getText(R.string.font_name_default_v2))
            if (pro) {
                add(3 to context.getText(R.string.font_family_niagara_pro))
                if (!customFile.isNullOrEmpty()) add(1 to FontManager.fontNameFromFile(customFile))
            }
        }
        val current = fontManager.fontType
        host.launchSafely {
            val chosen = host.fetchItems { dialog: DialogScope ->
                dialog.setTitle(context.getText(R.string.pref_font))
                for ((type, name) in options) {
                    dialog.addRow("option", type, name, null, null, null, type == current)
                }
            }.firstOrNull() as? Int ?: return@launchSafely
            if (chosen != current) {
                fontManager.saveFontType(chosen)
                row?.let {
                    it.summary = fontManager.currentFontName()
                    it.notifyChanged()
                }
            }
        }
    }
}
