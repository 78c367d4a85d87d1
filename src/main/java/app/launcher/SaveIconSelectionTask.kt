package app.launcher

import common.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Gives the item the dot of the dots pack the user picked for it. */
class SaveIconSelectionTask(
    @JvmField val host: ContactsRepository,
    @JvmField val item: LauncherItem,
    @JvmField val selection: CollectOptions,
) : SuspendTask() {
    constructor(host: ContactsRepository, item: LauncherItem, selection: CollectOptions,
                @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(host, item, selection)

    override suspend fun run(scope: CoroutineScope) = CollectOptionsCoroutine(host, item, selection)
}
