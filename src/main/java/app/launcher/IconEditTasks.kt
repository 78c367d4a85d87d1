package app.launcher

import android.widget.Toast
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Gives the item the custom icon (null: none, the icon pack's or app's own again) and loads its icon anew. */
internal suspend fun setCustomIcon(item: LauncherItem, icon: ActionDescriptor?) {
    item.customIcon = icon
    koinInstance().get<DataFetcher>().resetIcon(item, icon?.let { OptionsCollector(it, null) }, true)
}

/** Tells the user that what they picked needs Pro. */
internal suspend fun showProRequired(host: ContactsRepository) = withContext(Dispatchers.Main) {
    Toast.makeText(host.context, R.string.pro_feature_discovered, Toast.LENGTH_SHORT).show()
}

/**
 * The item's icon dialog, as the first commit's AccountActions builds it (that class is not in the build yet): the
 * item's own icon again, the icon pack's (while the launcher has one), the launcher's own packs and the installed
 * icon packs. A pick runs LauncherTaskLambda's icon choice.
 */
internal fun showItemIconDialog(host: ContactsRepository, item: LauncherItem, config: AssistantConfig, dialogs: AppHost) {
    host.scope.launch {
        val packs = IconPackListLoader(PackContext(host.context), null).load()
        val currentPack = host.iconPacks.getIconPackPackage()
        val choose = LauncherTaskLambda(item, host, currentPack, config)
        val picker = PackRef()
        val pick = { _: Any?, option: Any? -> choose.invoke(picker, option) }
        withContext(Dispatchers.Main) {
            DialogHelper2.showDialog(dialogs) { builder: DialogBuilder ->
                val context = builder.context
                builder.setTitle(context.getString(R.string.change_app_icon, item.title))
                if (item.isModified()) {
                    DialogHelper2.addItem(builder, ResetIconKey.INSTANCE, context.getText(R.string.edit_reset_icon), null,
                        ContactsRepository.iconFor(host, R.drawable.ic_ip_act_replay),
                        { _: Any?, _: Any? -> host.scope.launch { setCustomIcon(item, null) } })
                }
                if (currentPack != null) {
                    DialogHelper2.addItem(builder, IconPackOption(null), context.getText(R.string.option_default), null,
                        ContactsRepository.iconFor(host, R.drawable.ic_ip_act_squircle), pick)
                }
                DialogHelper2.addHeader(builder, context.getText(R.string.anycons))
                for (pack in packs.filter { it.builtIn }) {
                    DialogHelper2.addItem(builder, IconPackOption(pack), pack.label, null, null, pick)
                }
                DialogHelper2.addHeader(builder, context.getText(R.string.installed_icon_packs))
                for (pack in packs.filterNot { it.builtIn }) {
                    DialogHelper2.addItem(builder, IconPackOption(pack), pack.label, null, null, pick)
                }
            }
        }
    }
}
