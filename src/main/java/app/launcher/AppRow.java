package app.launcher;

/** A row of the App table as the migration reads and rewrites it (its id, icon and custom icon). */
public final class AppRow {
    public final int id;
    public final String packageName;
    public Long customIconId;
    public byte[] icon;

    public AppRow(int id, String packageName, Long customIconId, byte[] icon) {
        this.id = id;
        this.packageName = packageName;
        this.customIconId = customIconId;
        this.icon = icon;
    }
}
