package app.launcher;

/** A row of the Shortcut table: a stored app shortcut (or a link the user added) and its label, icon and flags. */
public class DbItem implements TrackRequest {
    public int id;
    public String packageName;
    public String className;
    /** The serial number of the shortcut's user. */
    public long user;
    public String shortcutId;
    public String launchIntents;
    public String categories;
    public String label;
    public String originalLabel;
    public SortKey normalizedLabel;
    public String sectionLabel;
    public int flags;
    public byte[] originalIcon;
    public long timeStamp;
    public int type;
    public int fallbackAppId;
    public int appId;
    public int usage;
    public String iconRes;
    public String longLabel;
    public int rank;
    public Long customIconId;
    public byte[] icon;
    public byte[] iconNotBadged;
    public int originalIconColor;
    public int iconColor;

    /** An empty row, filled field by field (a new shortcut's row, or one read from the table). */
    public DbItem() {
    }

    public DbItem(int id, String packageName, String className, long user, String shortcutId, String launchIntents,
            String categories, String label, String originalLabel, SortKey normalizedLabel, String sectionLabel,
            int flags, byte[] originalIcon, long timeStamp, int type, int fallbackAppId, int appId, int usage,
            String iconRes, String longLabel, int rank, Long customIconId, byte[] icon, byte[] iconNotBadged,
            int originalIconColor, int iconColor) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.categories = categories;
        this.label = label;
        this.originalLabel = originalLabel;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.originalIcon = originalIcon;
        this.timeStamp = timeStamp;
        this.type = type;
        this.fallbackAppId = fallbackAppId;
        this.appId = appId;
        this.usage = usage;
        this.iconRes = iconRes;
        this.longLabel = longLabel;
        this.rank = rank;
        this.customIconId = customIconId;
        this.icon = icon;
        this.iconNotBadged = iconNotBadged;
        this.originalIconColor = originalIconColor;
        this.iconColor = iconColor;
    }

    /**
     * The row from the given columns; the original label, usage, custom icon id and the icons are left at their
     * defaults (none). defaultsMask: bit N set means argument N is left at its default.
     */
    public DbItem(int id, String packageName, String className, long user, String shortcutId, String launchIntents,
            String categories, String label, SortKey normalizedLabel, String sectionLabel, int flags,
            byte[] originalIcon, long timeStamp, int type, int fallbackAppId, int appId, String iconRes,
            String longLabel, int rank, int defaultsMask) {
        this(id, packageName, className, user, shortcutId, launchIntents, categories, label, null, normalizedLabel,
                sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, 0, iconRes, longLabel, rank,
                null, null, null, 0, 0);
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }
}
