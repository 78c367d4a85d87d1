package app.launcher;

/** A source of notifications. */
public interface NotificationSource {
}
