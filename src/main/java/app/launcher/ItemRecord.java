package app.launcher;

/**
 * A record of a list the app keeps: a transition of a motion scene (from one constraint set to another, driven by
 * its spec), or a saved entry of an app's activity (package, activity, version; hidden or not; when last used).
 */
public final class ItemRecord {
    /** The transition's start and end constraint sets. */
    public final int fromId;
    public final int toId;
    /** How touches drive the transition, or null. */
    public final TransitionSpec spec;
    /** The transition's duration in milliseconds. */
    public final int duration;

    public long version;
    public String packageName;
    public String activityName;
    /** 0 when the entry is shown. */
    public int hidden;
    public long timestamp;
    /** The entry's stored icon and icon background (empty when they must be loaded again). */
    public byte[] icon;
    public byte[] background;
    /** Flag 0x80: the entry shows its alternate label. */
    public int flags;
    public String label;
    public String alternateLabel;
    /** The activity's title when it differs from the label. */
    public String title;
    /** The label's search key and initials (LabelIndexer). */
    public String labelKey;
    public String labelInitials;

    public ItemRecord(int fromId, int toId, int duration, TransitionSpec spec) {
        this.fromId = fromId;
        this.toId = toId;
        this.duration = duration;
        this.spec = spec;
    }

    public ItemRecord(String packageName, String activityName, long version, int hidden, long timestamp) {
        this(-1, -1, 0, null);
        this.packageName = packageName;
        this.activityName = activityName;
        this.version = version;
        this.hidden = hidden;
        this.timestamp = timestamp;
    }
}
