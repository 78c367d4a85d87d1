package app.launcher;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.notification.NotificationListener;

/**
 * Lambdas about a posted or removed notification, by kind: 2 carries an app's updated group to the screens
 * (NotificationSettings queues it); 4 and 5 run the listener's post (with the ranking) or removal (with the reason)
 * on the main thread.
 */
public class PostNotificationTask implements Runnable, kotlin.jvm.functions.Function1<Object, Object> {
    public NotificationGroup group;
    public PackageUser user;
    public boolean refresh;
    public int kind;
    public NotificationListener listener;
    public StatusBarNotification notification;
    public Object extra;

    public PostNotificationTask(PackageUser user, NotificationGroup group, boolean refresh, int kind) {
        this.user = user;
        this.group = group;
        this.refresh = refresh;
        this.kind = kind;
    }

    /** Kind 4 (extra: the ranking map or null) or 5 (extra: the removal reason or null). */
    public PostNotificationTask(NotificationListener listener, StatusBarNotification notification, Object extra, int kind, int mask) {
        this.listener = listener;
        this.notification = notification;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                listener.onNotificationPosted(notification, (NotificationListenerService.RankingMap) extra);
                return;
            case 5:
                listener.removeNotification(notification, (Integer) extra);
                return;
            default:
                // kind 2 is a screen's queued update, taken from the queue by the screen itself
        }
    }

    /** Kind 2 as the queue runs it for each screen listening (a ViewCallback): the app's group changed. */
    @Override
    public Object invoke(Object listener) {
        if (kind == 2) {
            ((ViewCallback) listener).postNotification(user, group, refresh);
        } else {
            run();
        }
        return kotlin.Unit.INSTANCE;
    }
}
