package app.launcher

import dralalio.launcher.R

/** The dialog adding one of the launcher's stored shortcuts to the picked items: a tap on a shortcut picks it. */
class AddShortcutDialog(private val selected: MutableList<LauncherItem>) : (DialogBuilder) -> Unit {
    override fun invoke(dialog: DialogBuilder) {
        dialog.setTitle(dialog.context.getText(R.string.pref_add_shortcut))
        val store = koinInstance().get<ItemStore>()
        for (shortcut in store.extraItems) {
            if (shortcut !is ContextProvider2 || !shortcut.isVisible || shortcut in selected) continue
            DialogHelper2.addItem(dialog, shortcut.instanceId, shortcut.title, null, shortcut.cachedIcon, { _: Any? -> selected.add(shortcut) })
        }
        dialog.showCancel(null)
    }
}
