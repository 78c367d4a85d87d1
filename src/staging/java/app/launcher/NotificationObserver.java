package app.launcher;

/** NotificationObserver. */
public class NotificationObserver {
}
