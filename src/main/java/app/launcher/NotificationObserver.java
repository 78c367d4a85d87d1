package app.launcher;

import android.content.Intent;
import android.content.SharedPreferences;

import dralalio.launcher.notification.batching.BatchedNotificationsActivity;

/**
 * Opens the notification batch from the home screen's "batch arrived" card (its Show button): the batched
 * notifications screen, as the summary notification opens it.
 */
public final class NotificationObserver {
    public final ActiveNotification notification;
    public final Object resource;
    public final SharedPreferences preferences;

    public NotificationObserver(ActiveNotification notification, Object resource, SharedPreferences preferences) {
        this.notification = notification;
        this.resource = resource;
        this.preferences = preferences;
    }

    /** Starts the batched notifications screen in a new task (like the summary notification's tap). */
    public void show() {
        Intent intent = new Intent(notification.context, BatchedNotificationsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notification.context.startActivity(intent);
    }
}
