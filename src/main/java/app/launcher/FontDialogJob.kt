package app.launcher

import common.Injection
import dralalio.launcher.R

/**
 * Asks for the app's font: the system's, the default one, the app's own Pro font and, for Pro users, the custom font
 * imported last. The pick goes where the first-commit font dialog hands it (LauncherActionLambda 8: the Pro font and
 * the custom font open their own dialogs, another font is applied); its second button adds a custom font.
 */
class FontDialogJob(
    private val fontManager: FontManager,
    private val host: AppHost,
) : Runnable {

    override fun run() {
        val context = fontManager.context
        val pro = (fontManager.dock as AccessibilityStateProvider).fontState.enabled
        val customFile = fontManager.preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null)
        val graph = Injection.scopeOf(host)
        val dialogEvent = DialogEvent(fontManager, DialogDependencies(host,
            graph.resolve(null, ProductCatalog::class, null) as ProductCatalog,
            graph.resolve(null, ClockRepository::class, null) as ClockRepository, null))
        val options = buildList {
            add(FontOption(0) to context.getText(R.string.font_name_system))
            add(FontOption(2) to context.getText(R.string.font_name_default_v2))
            add(FontOption(3) to context.getText(R.string.font_family_niagara_pro))
            if (pro && !customFile.isNullOrEmpty()) add(FontOption(1) to FontManager.fontNameFromFile(customFile))
        }
        val current = FontOption(fontManager.fontType)
        host.launchSafely {
            val chosen = host.fetchItems { dialog: DialogScope ->
                dialog.setTitle(context.getText(R.string.pref_font))
                for ((option, name) in options) {
                    dialog.addRow("option", option, name, null, null, null, option == current)
                }
                dialog.addSecondaryButton(context.getText(R.string.font_add_custom_font)) { _: Any? ->
                    DialogHelper2.post(dialogEvent.target, FontLoadTask(fontManager, dialogEvent, 0))
                }
            }.firstOrNull() as? FontOption ?: return@launchSafely
            LauncherActionLambda(dialogEvent, current, fontManager, 8).invoke(null, chosen)
        }
    }
}
