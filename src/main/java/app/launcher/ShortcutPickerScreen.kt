package app.launcher

import android.content.Intent
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers

/**
 * Lists what can be added as shortcuts and is not picked yet ([ShortcutLoader]: the apps' shortcut configuration
 * activities and the stored shortcuts, by app); a tap on a shortcut picks it, one on a configuration activity starts it.
 */
class ShortcutPickerScreen(@JvmField val selected: MutableList<LauncherItem>) : (DialogBuilder) -> Unit {
    @JvmField val flow: FlowRunner = koinInstance().get()
    @JvmField val index: ItemStore = koinInstance().get()
    @JvmField val iconResolver: IconResolver = koinInstance().get<ConfigProvider>().iconResolver
    @JvmField val renderer: FirstValue = koinInstance().get()

    override fun invoke(dialog: DialogBuilder) {
        dialog.setTitle(dialog.context.getText(R.string.app_options_select_more_shortcuts))
        @Suppress("UNCHECKED_CAST")
        val sections = Coroutines.collect(Dispatchers.IO, ShortcutLoader(this, null)) as List<ShortcutSection>
        for (section in sections) {
            section.addTo(dialog)
        }
        dialog.showCancel(null)
    }

    fun pick(item: LauncherItem) {
        if (item is BaseCardFragment) {
            DialogHelper2.launch(item.appContext, Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(item.host2.component), null)
        } else if (item !in selected) {
            selected.add(item)
        }
    }
}
