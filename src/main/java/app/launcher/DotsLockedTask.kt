package app.launcher

import common.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The dots icon pack was picked without Pro: the user is told it needs Pro (nothing changes). */
class DotsLockedTask(@JvmField val host: ContactsRepository) : SuspendTask() {
    constructor(host: ContactsRepository, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(host)

    override suspend fun run(scope: CoroutineScope) = showProRequired(host)
}
