package app.launcher;

/** Told when an app's notifications change: a group was posted (or updated) or a media item was removed. */
public interface ViewCallback {
    void postNotification(PackageUser packageUser, NotificationGroup group, boolean refresh);

    void removeNotification(MediaItemHost host);

    /** A media item plays (again): screens that show media show it; others ignore it. */
    default void bindHost(MediaItemHost host) {
    }

    /** A notification was dismissed, with the listener's reason: screens that animate dismissals use it. */
    default void onNotificationDismissed(NotificationEntry2 entry, int reason) {
    }

    /** The notification listener is connected: screens drop their prompts about a missing or broken listener. */
    default void onListenerConnected() {
    }

    /** A reply typed into a notification's action: a screen that handles it returns true. */
    default boolean onInputAction(NotificationActionHolder holder, CharSequence text) {
        return false;
    }

    /** An app's notification group changed, keyed by its launcher host (a screen batches these for one refresh). */
    default void addPendingUpdate(LauncherHost host, NotificationGroup group, boolean changed) {
    }
}
