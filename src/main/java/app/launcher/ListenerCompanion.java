package app.launcher;

import java.lang.ref.WeakReference;

import dralalio.launcher.notification.NotificationListener;

/** Finds the running notification listener (it registers itself while connected). */
public final class ListenerCompanion {
    private ListenerCompanion() {
    }

    /** The connected listener, or null when the service is not running. */
    public static NotificationListener getInstance() {
        WeakReference<NotificationListener> ref = NotificationListener.Companion.getListenerInstance();
        return ref != null ? ref.get() : null;
    }
}
