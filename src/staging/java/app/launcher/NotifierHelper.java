package app.launcher;

import android.content.Context;

/** NotifierHelper. */
public class NotifierHelper {
    // app/launcher/ActiveNotification.java:352  NotificationApi.createChannel(notificationManager.manager, channel);
    public Object manager;
    public Context context;
    // app/launcher/ActiveNotification.java:88  notificationManager = new NotifierHelper(context);
    public NotifierHelper(Context context) {
        this.context = context;
    }
}
