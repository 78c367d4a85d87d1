package app.launcher

/** The conversation of a messaging notification: the notification and its messages. */
class NotificationThread(val notification: NotificationEntry2, val messages: List<*>)
