package app.launcher;

/** What a usage session started with. */
public enum UsageEventType {
    APP_LAUNCH,
    NOTIFICATION_OPEN
}
