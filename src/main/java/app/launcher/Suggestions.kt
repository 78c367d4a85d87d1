package app.launcher

import kotlinx.coroutines.CoroutineScope

/** A step of work run in a coroutine scope (as the start runs the update check in the app's scope). */
interface Suggestions : suspend (CoroutineScope) -> Unit {
    suspend fun execute()

    override suspend fun invoke(scope: CoroutineScope) = execute()
}
