package app.launcher;

public class AppEntry extends Operation {
    /** The item store's slot of the app: its row id. */
    public int slot;
    public Object version;
    /** The id of the custom icon the user chose for the app (its CustomIcon row), or null. */
    public Long customIconId;
    public NormalizedLabel normalizedLabel;
    public String className;
    public String label;
    public String packageName;
    public String sectionLabel;
    public int flags;
    public int iconColor;
    public int id;
    public int storeCategory;
    public int rank;
    /** The app's icon as last drawn (empty: to be drawn again). */
    public byte[] icon;
    public int usage;
    public long addedToDbDate;
    public long categories;
    public long installDate;
    public long lastUpdatedDate;
    public long user;
    public long versionCode;
    public AppEntry(int id, String packageName, String className, long user, int flags, int iconColor, long versionCode, long installDate, long addedToDbDate, long lastUpdatedDate, int usage, int storeCategory, long categories, String label, NormalizedLabel normalizedLabel, String sectionLabel, Long customIconId) {
        this.id = id;
        this.slot = id;
        super.setId(id);
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.flags = flags;
        this.iconColor = iconColor;
        this.versionCode = versionCode;
        this.installDate = installDate;
        this.addedToDbDate = addedToDbDate;
        this.lastUpdatedDate = lastUpdatedDate;
        this.usage = usage;
        this.storeCategory = storeCategory;
        this.categories = categories;
        this.label = label;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.customIconId = customIconId;
    }
    /** The entry of an App row read column by column (its labels, store category, rank and colour are set after). */
    public AppEntry(int id, String packageName, String className, long user, int flags, long versionCode, long installDate,
            long addedToDbDate, long lastUpdatedDate, int usage, long categories, Long customIconId, byte[] icon) {
        this(id, packageName, className, user, flags, 0, versionCode, installDate, addedToDbDate, lastUpdatedDate, usage, 0,
                categories, null, null, null, customIconId);
        this.icon = icon;
    }

    /** The row id the database gave the app's row. */
    @Override
    public void setId(int id) {
        super.setId(id);
        this.id = id;
        this.slot = id;
    }
}
