/*
 * Wraps a notification-batch step as a suspend function object. When invoked, it closes the
 * batcher config and then switches the activity's state holder to the notification batch screen.
 */
package app.launcher

import dralalio.launcher.notification.batching.BatchedNotificationsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The state holder is cast to FlowHost, and the cast throws ClassCastException for any other type.
 */
private suspend fun batchNotificationsLambda(batcher: BatchNotificationsLambdaConfig, activity: BatchedNotificationsActivity) {
    batcher.close()
    (activity.stateHolder as FlowHost).updateState(batcher, ScreenType.NOTIFICATION_BATCH)
}

/** What BatchedNotificationsActivity launches once it shows the batch. */
class BatchNotificationsLambda(
    private val batcher: BatchNotificationsLambdaConfig,
    private val activity: BatchedNotificationsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = batchNotificationsLambda(batcher, activity)
}
