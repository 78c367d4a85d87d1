package app.launcher

import common.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The icon editor's "app's own icon" choice: the item shows the icon its app comes with (not the icon pack's). */
class ResetIconTask(
    @JvmField val host: ContactsRepository,
    @JvmField val item: LauncherItem,
    @JvmField val placeholder: PlaceholderIconSource,
) : SuspendTask() {
    constructor(host: ContactsRepository, item: LauncherItem, placeholder: PlaceholderIconSource,
                @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(host, item, placeholder)

    override suspend fun run(scope: CoroutineScope) = FetchCoroutine(host, item, placeholder)
}
