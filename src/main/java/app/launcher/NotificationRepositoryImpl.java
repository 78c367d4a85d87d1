package app.launcher;

/** Passes the notification listener service's changes on to the screens listening (popups, lists). */
public class NotificationRepositoryImpl implements NotificationRepository {
    public final ListenerSet listeners = new ListenerSet();

    @Override
    public void addListener(NotificationListener listener) {
        listeners.register(listener);
    }

    @Override
    public void removeListener(NotificationListener listener) {
        listeners.unregister(listener);
    }

    /** A notification was posted, updated or (removed) taken away. */
    public void notifyNotificationsChanged(NotificationKey key, StatusBarEntry entry, boolean removed) {
        for (Object listener : listeners.snapshot()) {
            ((NotificationListener) listener).onNotificationsChanged(key, entry, removed);
        }
    }

    public void notifyEvent(NotificationEvent event, int value) {
        for (Object listener : listeners.snapshot()) {
            ((NotificationListener) listener).onNotificationEvent(event, value);
        }
    }

    public void notifyStateChanged(ListenerState state) {
        for (Object listener : listeners.snapshot()) {
            ((NotificationListener) listener).onListenerStateChanged(state);
        }
    }
}
