package app.launcher;

/**
 * A use of an app: a stored launch (when, in which time zone, how long, which item, flags), or a session the usage
 * summary counts (which app, when it started, how it started).
 */
public final class UsageEntry {
    public final long date;
    public final int timeZoneOffset;
    public final int duration;
    public final ItemKey item;
    public final int flags;
    public final LauncherHost packageUser;
    public final long timestamp;
    public final UsageEventType type;

    public UsageEntry(long date, int timeZoneOffset, int duration, ItemKey item, int flags) {
        this.date = date;
        this.timeZoneOffset = timeZoneOffset;
        this.duration = duration;
        this.item = item;
        this.flags = flags;
        this.packageUser = null;
        this.timestamp = date;
        this.type = UsageEventType.APP_LAUNCH;
    }

    public UsageEntry(LauncherHost packageUser, long timestamp, UsageEventType type) {
        this.date = timestamp;
        this.timeZoneOffset = 0;
        this.duration = 0;
        this.item = null;
        this.flags = 0;
        this.packageUser = packageUser;
        this.timestamp = timestamp;
        this.type = type;
    }

    public UsageEntry(LauncherHost packageUser, int timestamp, UsageEventType type) {
        this(packageUser, (long) timestamp, type);
    }
}
