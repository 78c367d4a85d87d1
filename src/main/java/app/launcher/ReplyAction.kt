package app.launcher

/** A notification action that takes a text reply: its remote input, action and pending intent. */
typealias ReplyAction = NotificationActionHolder
