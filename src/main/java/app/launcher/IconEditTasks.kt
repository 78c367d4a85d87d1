package app.launcher

import android.widget.Toast
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import launcher.DataFetcher

/** Gives the item the custom icon the user chose (null: none, the icon pack's or app's own again). */
internal suspend fun setCustomIcon(item: LauncherItem, icon: ActionDescriptor?) {
    item.customIcon = icon
    koinInstance().get<DataFetcher>().resetIcon(item, icon?.let { OptionsCollector(it, null) }, false)
}

/** Tells the user that what they picked needs Pro. */
internal suspend fun showProRequired(host: ContactsRepository) = withContext(Dispatchers.Main) {
    Toast.makeText(host.context, R.string.pro_feature_discovered, Toast.LENGTH_SHORT).show()
}

/** The item's icon dialog (AccountActions' first) once the icon packs it lists are loaded. */
internal fun showItemIconDialog(host: ContactsRepository, item: LauncherItem, config: AssistantConfig, dialogs: AppHost) {
    host.scope.launch {
        val packs = IconPackListLoader(PackContext(host.context), null).load()
        val currentPack = host.iconPacks.getIconPackPackage()
        withContext(Dispatchers.Main) {
            DialogHelper2.showDialog(dialogs, AccountActions(item, host, currentPack, packs, config, 0))
        }
    }
}
