package app.launcher

/** The sheet of a notification batch: closing the batch takes the notifications the sheet lists. */
abstract class BatchNotificationsLambdaConfig(
    host: ActiveNotification,
    resource: ResourceHandle?,
    config: SheetConfig,
) : SheetController(host, resource, config) {
    abstract fun close()
}
