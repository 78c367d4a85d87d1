package app.launcher;

import java.lang.ref.WeakReference;

import dralalio.launcher.notification.NotificationListener;

/** The notification listener service while it is connected, or null. */
public final class NotificationListenerCompanion {
    private NotificationListenerCompanion() {
    }

    public static NotificationListener getInstance() {
        WeakReference<NotificationListener> ref = NotificationListener.Companion.getListenerInstance();
        return ref == null ? null : ref.get();
    }
}
