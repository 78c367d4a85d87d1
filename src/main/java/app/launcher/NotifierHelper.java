package app.launcher;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/** Posts and cancels the launcher's own notifications through the system's NotificationManager. */
public class NotifierHelper {
    public final NotificationManager manager;
    public final Context context;

    public NotifierHelper(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Posts (or updates) the launcher's notification with the id. */
    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
