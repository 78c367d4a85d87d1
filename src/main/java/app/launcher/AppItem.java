package app.launcher;

/** An app row of the launcher database (table App), as the app loader builds and refreshes it. */
public class AppItem implements LabelTarget {
    public int id;
    public String packageName;
    public String className;
    public long userSerial;
    public int flags;
    public long versionCode;
    public long installDate;
    public long addedToDbDate;
    public long lastUpdated;
    public int usage;
    public long categories;
    public String label;
    public String labelKey;
    public String section;
    public String sectionLabel;
    public byte[] cachedIcon;
    public byte[] userData;
    public Object extra;
    public Object iconSource;

    public AppItem(int id, String packageName, String className, long userSerial, int flags, long versionCode,
                   long installDate, long addedToDbDate, long lastUpdated, int usage, long categories, String label,
                   byte[] cachedIcon) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.userSerial = userSerial;
        this.flags = flags;
        this.versionCode = versionCode;
        this.installDate = installDate;
        this.addedToDbDate = addedToDbDate;
        this.lastUpdated = lastUpdated;
        this.usage = usage;
        this.categories = categories;
        this.label = label;
        this.cachedIcon = cachedIcon;
    }

    /** Flag 1: the app was flagged (hidden from suggestions). */
    public boolean isFlagged() {
        return (flags & 1) == 1;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void setSection(String section) {
        this.section = section;
    }

    @Override
    public void setSectionLabel(String sectionLabel) {
        this.sectionLabel = sectionLabel;
    }

    /** The app's icon as the database caches it (a compressed bitmap), or null when none is cached. */
    public android.graphics.drawable.Drawable loadIcon(android.content.Context context) {
        byte[] bytes = cachedIcon;
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap == null ? null : new android.graphics.drawable.BitmapDrawable(context.getResources(), bitmap);
    }
}
