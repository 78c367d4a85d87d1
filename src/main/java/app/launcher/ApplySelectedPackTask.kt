package app.launcher

import common.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Applies the icon pack chosen in the icon pack dialog as the launcher's pack (no option: the apps' own icons). Packs
 * are applied only with Pro; the chosen pack's name goes into the dialog's selected key.
 */
class ApplySelectedPackTask(
    @JvmField val host: ContactsRepository,
    @JvmField val config: AssistantConfig?,
    @JvmField val selectedKey: ContactKey,
    @JvmField val option: IconPackOption?,
    @JvmField val packRef: PackRef,
) : SuspendTask() {
    constructor(host: ContactsRepository, config: AssistantConfig?, selectedKey: ContactKey, option: IconPackOption?,
                packRef: PackRef, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(host, config, selectedKey, option, packRef)

    override suspend fun run(scope: CoroutineScope) {
        val info = option?.info
        if (info != null && !host.stateProvider.state.enabled) {
            showProRequired(host)
            return
        }
        host.iconPacks.setIconPack(info)
        selectedKey.value = info?.packageName
        packRef.selection = option
    }
}
