package app.launcher;

/** A row of the NotificationChannel table: a channel of an app (and user) that the stored notifications name by its internal id. */
public final class NotificationChannelRow {
    public final long internalId;
    public final String packageName;
    public final long user;
    public final String channelId;

    public NotificationChannelRow(long internalId, String packageName, long user, String channelId) {
        this.internalId = internalId;
        this.packageName = packageName;
        this.user = user;
        this.channelId = channelId;
    }
}
