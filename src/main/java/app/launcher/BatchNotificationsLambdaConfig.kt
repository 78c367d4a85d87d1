package app.launcher

/** The screen of a notification batch: closing the batch takes the notifications the screen lists. */
abstract class BatchNotificationsLambdaConfig : ViewNode() {
    abstract fun close()
}
