/*
 * Suspends until a callback task resumes the continuation, with a cancellation handler tied to
 * that task.
 */
package app.launcher

import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun Dispatcher.awaitCallbackResult(context: DispatcherHolder, channel: UnaryFunction): Any? =
    suspendCancellableCoroutine { continuation ->
        val task2 = TaskHolder(this.context, context, ChainedFunction(channel, continuation, 1))
        task2.enabled = false

        // Registered before binding, so task2 is covered if the coroutine is cancelled during
        // bind.
        continuation.invokeOnCancellation(ItemSelectionItem(this, 1, task2))

        DialogHelper2.bind(this, task2)
    }
