package app.launcher;

/** Hears of the notifications the launcher's listener service tracks. */
public interface NotificationListener {
    void onNotificationsChanged(NotificationKey key, StatusBarEntry entry, boolean removed);

    void onNotificationEvent(NotificationEvent event, int value);

    void onListenerStateChanged(ListenerState state);
}
