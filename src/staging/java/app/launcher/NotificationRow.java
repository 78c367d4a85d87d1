package app.launcher;

/** NotificationRow. */
public class NotificationRow {
}
