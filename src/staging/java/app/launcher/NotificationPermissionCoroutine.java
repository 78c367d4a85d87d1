package app.launcher;

/** NotificationPermissionCoroutine. */
public class NotificationPermissionCoroutine {
    public Object continuation;
    public Recents recents;
    public TextHeaderItem header;
    // app/launcher/LauncherLambda.java:280  NotificationPermissionCoroutine coroutine = new NotificationPermissionCoroutine(recents, header, null);
    public NotificationPermissionCoroutine(Recents recents, TextHeaderItem header, Object continuation) {
        this.recents = recents;
        this.header = header;
        this.continuation = continuation;
    }
}
