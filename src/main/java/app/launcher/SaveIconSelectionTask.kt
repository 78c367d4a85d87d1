package app.launcher

import common.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Gives the item the icon the user picked for it (a pack's icon, or a dot of the dots pack). */
class SaveIconSelectionTask(
    @JvmField val host: ContactsRepository,
    @JvmField val item: LauncherItem,
    @JvmField val selection: ActionDescriptor,
) : SuspendTask() {
    constructor(host: ContactsRepository, item: LauncherItem, selection: ActionDescriptor,
                @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(host, item, selection)

    override suspend fun run(scope: CoroutineScope) = setCustomIcon(item, selection)
}
