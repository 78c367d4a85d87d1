package app.launcher

import common.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Drops the item's custom icon: it shows the launcher's icon pack's icon again. */
class RestoreItemTask(
    @JvmField val host: ContactsRepository,
    @JvmField val item: LauncherItem,
) : SuspendTask() {
    constructor(host: ContactsRepository, item: LauncherItem, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(host, item)

    override suspend fun run(scope: CoroutineScope) = DeferredInvokeCoroutine(host, item)
}
