package app.launcher;

/** The app's notification host: rows reach the running notification listener through it (the notification settings are one). */
public class NotificationHostImpl implements NotificationHost {
}
