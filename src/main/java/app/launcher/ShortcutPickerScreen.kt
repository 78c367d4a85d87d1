package app.launcher

import android.content.pm.LauncherApps
import dralalio.launcher.R

/**
 * Lists the shortcuts the picked apps publish (their dynamic, manifest and pinned ones) that are not picked yet; a tap
 * on one picks it.
 */
class ShortcutPickerScreen(private val selected: MutableList<LauncherItem>) : (DialogBuilder) -> Unit {
    override fun invoke(dialog: DialogBuilder) {
        val context = dialog.context
        dialog.setTitle(context.getText(R.string.app_options_select_more_shortcuts))
        val launcherApps = context.getSystemService(LauncherApps::class.java) ?: return
        val factory = ItemFactory(koinInstance().get<FirstValue>())
        for (app in selected.filterIsInstance<ActivityRequest>()) {
            val query = LauncherApps.ShortcutQuery()
                .setPackage(app.host.packageName)
                .setQueryFlags(
                    LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC or LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST or
                        LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED
                )
            val shortcuts = try {
                launcherApps.getShortcuts(query, app.host.user).orEmpty()
            } catch (e: SecurityException) {
                emptyList()
            } catch (e: IllegalStateException) {
                emptyList()
            }
            for (info in shortcuts) {
                val shortcut = factory.create(info)
                if (shortcut in selected) continue
                DialogHelper2.addItem(dialog, shortcut.instanceId, shortcut.title, app.title, null, { _: Any? ->
                    selected.add(shortcut)
                })
            }
        }
        dialog.showCancel(null)
    }
}
