package app.launcher;

/** The app's notification host: rows reach the running notification listener through it. */
public final class NotificationHostImpl implements NotificationHost {
}
