package app.launcher;

/** What notification rows act through (cancel, open settings); the app has one. */
public interface NotificationHost {
    NotificationHost instance = new NotificationHostImpl();
}
