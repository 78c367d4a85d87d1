package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun SuspendLoadContinuation(source: ManagedProfileListener, params: PromptState) {
    val packageName = params.packageName
    val updated = source.loadAppInfoAsync(packageName)
    // Only a load that reports an update marks the prompt ready; otherwise the state is left as it
    // was.
    if (updated) {
        params.markReady()
    }
}

// The form Java callers start: a coroutine block (with its continuation) that runs the load above.
internal class SuspendLoadContinuation(
    private val source: ManagedProfileListener,
    private val params: PromptState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SuspendLoadContinuation(source, params)
}
