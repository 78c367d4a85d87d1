package app.launcher;

/** NotificationObserverCoroutine. */
public class NotificationObserverCoroutine {
    public ActiveNotification notification;
    public NotificationObserver observer;
    public Object continuation;
    // app/launcher/LauncherLambda.java:293  NotificationObserverCoroutine coroutine = new NotificationObserverCoroutine(observer, notification, null);
    public NotificationObserverCoroutine(NotificationObserver observer, ActiveNotification notification, Object continuation) {
        this.observer = observer;
        this.notification = notification;
        this.continuation = continuation;
    }
}
