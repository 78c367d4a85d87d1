package app.launcher;

/** A saved notification: its record (times, importance, dismiss reason, flags) and where it came from. */
public final class NotificationPair {
    public final NotificationRecord info;
    public final ActivityRef record;

    /** The app (and user) that posted the notification, when the one saving it knew it. */
    public LauncherHost host;

    public NotificationPair(NotificationRecord info, ActivityRef record) {
        this.info = info;
        this.record = record;
    }
}
