package app.launcher

import common.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Drops the item's custom icon: it shows the launcher's icon pack's icon again. */
class RestoreItemTask(
    @JvmField val host: AssistantHost,
    @JvmField val item: LauncherItem,
) : SuspendTask() {
    constructor(host: AssistantHost, item: LauncherItem, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(host, item)

    override suspend fun run(scope: CoroutineScope) = setCustomIcon(item, null)
}
