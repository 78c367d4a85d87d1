package app.launcher

/** A notification batch that a screen shows; closing it ends the batch (its notifications are released). */
interface BatchNotificationsLambdaConfig {
    fun close()
}
