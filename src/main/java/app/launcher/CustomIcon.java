package app.launcher;

/** A custom icon the user set for an item: its row id, the item, the icon (resource or component of an icon pack), its source and flags. */
public final class CustomIcon {
    public final long id;
    public final ItemKey itemKey;
    public final String iconResourceName;
    public final String iconPackageName;
    public final String iconClassName;
    public final String sourcePackage;
    public final String launcherPackage;
    public final int flags;
    public final long timestamp;

    public CustomIcon(long id, ItemKey itemKey, String iconResourceName, String iconPackageName, String iconClassName,
                      String sourcePackage, String launcherPackage, int flags, long timestamp) {
        this.id = id;
        this.itemKey = itemKey;
        this.iconResourceName = iconResourceName;
        this.iconPackageName = iconPackageName;
        this.iconClassName = iconClassName;
        this.sourcePackage = sourcePackage;
        this.launcherPackage = launcherPackage;
        this.flags = flags;
        this.timestamp = timestamp;
    }
}
