package app.launcher

import common.SuspendTask
import kotlinx.coroutines.CoroutineScope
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
        host.setupAssistant(config, item, currentPackName, packName, packRef)
    }
}
