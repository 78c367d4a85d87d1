package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The get.app.example/<code> link's job: accepts the invite of that code (none: the link is wrong). */
class GetLinkJob(private val handler: KeyedCache, private val code: String?) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(handler: KeyedCache, code: String?, continuation: Continuation<*>?) : this(handler, code)

    override suspend fun invoke(scope: CoroutineScope) = handler.userRepository.acceptLink(code)
}
