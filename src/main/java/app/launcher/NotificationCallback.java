package app.launcher;

/** Told about the notifications of the apps. */
public interface NotificationCallback {
}
