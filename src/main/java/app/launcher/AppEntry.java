package app.launcher;

public class AppEntry extends Operation {
    /** The item store's slot of the app: its row id. */
    public int slot;
    public Object version;
    public Long arg16;
    public NormalizedLabel normalized;
    public String className;
    public String label;
    public String packageName;
    public String sectionLa;
    public int flags;
    public int iconColor;
    public int id;
    public int storeCat;
    public int usage;
    public long addedToDbDate;
    public long categories;
    public long installDate;
    public long lastUpdatedDate;
    public long user;
    public long versionCode;
    public AppEntry(int id, String packageName, String className, long user, int flags, int iconColor, long versionCode, long installDate, long addedToDbDate, long lastUpdatedDate, int usage, int storeCat, long categories, String label, NormalizedLabel normalized, String sectionLa, Long arg16) {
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
        this.storeCat = storeCat;
        this.categories = categories;
        this.label = label;
        this.normalized = normalized;
        this.sectionLa = sectionLa;
        this.arg16 = arg16;
    }
    /** The row id the database gave the app's row. */
    @Override
    public void setId(int id) {
        super.setId(id);
        this.id = id;
        this.slot = id;
    }
}
