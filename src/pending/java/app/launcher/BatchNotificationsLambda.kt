package app.launcher

import dralalio.launcher.notification.batching.BatchedNotificationsActivity

private suspend fun batchNotificationsLambda(batcher: BatchNotificationsLambdaConfig, activity: BatchedNotificationsActivity) {
    batcher.close()
    activity.stateHolder.updateState(batcher, ScreenType.NOTIFICATION_BATCH)
}
