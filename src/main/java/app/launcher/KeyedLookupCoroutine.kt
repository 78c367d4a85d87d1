package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun KeyedCache.lookupKey(key: String) {
    this.router.value.executeWithConfirmation(key, null)
}

/** The link.example/c/<key> link's job: runs the secret command of that key once the user confirms it. */
class KeyedLookupCoroutine(private val handler: KeyedCache, private val key: String) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(handler: KeyedCache, key: String, continuation: Continuation<*>?) : this(handler, key)

    override suspend fun invoke(scope: CoroutineScope) = handler.lookupKey(key)
}
