package app.launcher

import common.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** An icon pack that needs Pro was picked without it: the user is told so (nothing changes). */
class PackLockedTask(@JvmField val host: ContactsRepository) : SuspendTask() {
    constructor(host: ContactsRepository, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(host)

    override suspend fun run(scope: CoroutineScope) = showProRequired(host)
}
