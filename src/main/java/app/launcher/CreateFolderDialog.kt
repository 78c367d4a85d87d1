package app.launcher

import android.content.Intent
import android.os.Process
import dralalio.launcher.R

/**
 * The dialog making a folder of picked apps: each picked app with a checkbox; its button stores a folder shortcut
 * that opens the checked apps and puts it in their place among the picked items.
 */
class CreateFolderDialog(private val selected: MutableList<LauncherItem>) : (DialogBuilder) -> Unit {
    override fun invoke(dialog: DialogBuilder) {
        val context = dialog.context
        dialog.setTitle(context.getText(R.string.pop_up_folder_create))
        val rows = selected.filterIsInstance<ActivityRequest>().map { app ->
            app to DialogHelper2.addCheckbox(dialog, app.instanceId, app.title, null, app.cachedIcon, null, true, false, 0)
        }
        dialog.addButton(context.getText(R.string.pop_up_folder_create), { _: Any? ->
            val apps = rows.filter { it.second.checked }.map { it.first }
            if (apps.size > 1) {
                val folder = createFolder(context.packageName, apps)
                val index = selected.indexOf(apps.first())
                selected.removeAll(apps)
                selected.add(index.coerceIn(0, selected.size), folder)
            }
        })
        dialog.showCancel(null)
    }

    private fun createFolder(packageName: String, apps: List<ActivityRequest>): LauncherItem {
        val dependencies = koinInstance().get<FirstValue>()
        val row = DbItem()
        row.packageName = packageName
        row.user = dependencies.profileManager.getSerialForUser(Process.myUserHandle())
        row.launchIntents = apps.joinToString("\n") { it.intent.toUri(Intent.URI_INTENT_SCHEME) }
        row.label = apps.joinToString(", ") { it.title }
        row.type = ContextProvider2.TYPE_FOLDER
        dependencies.database.itemDao().insert(row)
        return ItemFactory(dependencies).create(row)
    }
}
