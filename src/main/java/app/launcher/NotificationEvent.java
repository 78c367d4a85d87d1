package app.launcher;

/** Events of the notification listener its clients hear of. */
public enum NotificationEvent {
    CONNECTED, DISCONNECTED, RANKING_CHANGED, BATCH_DELIVERED
}
