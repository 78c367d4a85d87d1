package app.launcher

import android.widget.Toast
import common.SuspendTask
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Gives the item the icon an installed icon pack has for it (the pack picked in the item's icon dialog). The pack is
 * marked loading in the picker's state meanwhile; a pack without an icon for the item leaves it as it is and says so.
 */
class LoadPackIconsTask(
    @JvmField val host: ContactsRepository,
    @JvmField val config: AssistantConfig?,
    @JvmField val item: LauncherItem,
    /** The launcher's icon pack when the icon is picked. */
    @JvmField val currentPackName: String?,
    @JvmField val packName: String,
    @JvmField val packRef: PackRef,
) : SuspendTask() {
    constructor(host: ContactsRepository, config: AssistantConfig?, item: LauncherItem, currentPackName: String?,
                packName: String, packRef: PackRef, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(host, config, item, currentPackName, packName, packRef)

    override suspend fun run(scope: CoroutineScope) {
        packRef.loading.add(packName)
        try {
            val pack = host.iconPacks.getPackForPackage(packName)
            val key = pack?.serialize(item)
            val found = if (pack != null && key != null) pack.loadValue(key) as ActionDescriptor? else null
            if (found == null) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(host.context, R.string.error_icon_not_found, Toast.LENGTH_SHORT).show()
                }
                return
            }
            val component = (item as? ActivityRequest)?.componentUser?.component
            val icon = if (found is PackageIconSource) {
                PackageIconSource(packName, currentPackName ?: "", found.resourceName,
                    component?.packageName ?: item.host.packageName, component?.className)
            } else {
                found
            }
            setCustomIcon(item, icon)
        } finally {
            packRef.loading.remove(packName)
        }
    }
}
