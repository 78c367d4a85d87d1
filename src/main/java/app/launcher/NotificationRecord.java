package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

/** A notification as the usage history stores it: ids, times, ranking, the dismiss reason, category and flags. */
public final class NotificationRecord {
    public final int id;
    public final int keyHash;
    public final long groupId;
    public final long postTime;
    public final long when;
    public final long dismissTime;
    public final int timeZoneOffset;
    public final int importance;
    public final int priority;
    public final int dismissReason;
    public final NotificationCategory category;
    public final int flags;

    public NotificationRecord(int id, int keyHash, long groupId, long postTime, long when, long dismissTime,
                              int timeZoneOffset, int importance, int priority, int dismissReason,
                              NotificationCategory category, int flags) {
        this.id = id;
        this.keyHash = keyHash;
        this.groupId = groupId;
        this.postTime = postTime;
        this.when = when;
        this.dismissTime = dismissTime;
        this.timeZoneOffset = timeZoneOffset;
        this.importance = importance;
        this.priority = priority;
        this.dismissReason = dismissReason;
        this.category = category;
        this.flags = flags;
    }
}
