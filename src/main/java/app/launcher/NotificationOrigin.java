package app.launcher;

/**
 * Where a saved notification came from, as the notification history stores it beside its record: the row id, the
 * profile serial of its user, the posting app's package, its settings key and its channel (id and name).
 */
public final class NotificationOrigin implements ActivityRef {
    public final long id;
    public final long serial;
    public final String packageName;
    public final String settingsKey;
    public final String channelId;
    public final String channelName;

    public NotificationOrigin(long id, long serial, String packageName, String settingsKey, String channelId,
            String channelName) {
        this.id = id;
        this.serial = serial;
        this.packageName = packageName;
        this.settingsKey = settingsKey;
        this.channelId = channelId;
        this.channelName = channelName;
    }
}
