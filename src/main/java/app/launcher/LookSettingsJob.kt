package app.launcher

import android.content.Intent
import dralalio.launcher.R

/**
 * Asks for the icon pack: the app's own icons or one of the icon packs installed. Icon packs are a Pro feature: others
 * are told so in the Pro feature dialog.
 */
class LookSettingsJob(private val screen: LookSettingsScreen2) : Runnable {

    override fun run() {
        val context = screen.appContext
        val repository = screen.actions as IconPackRepository2
        val packs = context.packageManager.queryIntentActivities(Intent(ICON_PACK_ACTION), 0)
            .map { it.activityInfo.applicationInfo }
            .distinctBy { it.packageName }
            .map { it.packageName to context.packageManager.getApplicationLabel(it).toString() }
            .sortedBy { it.second }
        val current = repository.getIconPackPackage()
        val host = screen.host
        host.launchSafely {
            val chosen = host.fetchItems { dialog: DialogScope ->
                dialog.setTitle(context.getText(R.string.app_icons))
                dialog.addRow("option", DEFAULT_PACK, context.getText(R.string.option_default), null, null, null, current == null)
                for ((packageName, label) in packs) {
                    dialog.addRow("option", packageName, label, null, null, null, packageName == current)
                }
            }.firstOrNull() as? String ?: return@launchSafely
            if (chosen == DEFAULT_PACK) {
                repository.setIconPack(null)
            } else if (!screen.screenContext.features.isAccessibilityActive) {
                val title = context.getText(R.string.app_icons)
                DialogHelper2.showDialog(host, LambdaDispatcher(26, ProFeature(title, title)))
            } else if (chosen != current) {
                val label = packs.first { it.first == chosen }.second
                repository.setIconPack(IconPackInfo(chosen, label, 0L, true, false, false))
            }
        }
    }

    private companion object {
        const val ICON_PACK_ACTION = "org.adw.launcher.THEMES"
        const val DEFAULT_PACK = ""
    }
}
