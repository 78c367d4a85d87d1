package app.launcher;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Notification calls that exist from API 26 on. */
public final class NotificationApi {
    private NotificationApi() {
    }

    public static void createChannel(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
