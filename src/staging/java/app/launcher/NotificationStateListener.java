package app.launcher;

/** NotificationStateListener. */
public interface NotificationStateListener {
}
