package app.launcher;

/**
 * What an icon is asked for besides a launcher item (a shortcut, a custom icon): the package (and class) it belongs to,
 * the serial of the user profile, and its kind (0 an app's shortcut, 3 a folder, 4 a link, 1 and others pinned items).
 */
public class IconRequest {
    public static final int KIND_APP = 0;
    public static final int KIND_FOLDER = 3;
    public static final int KIND_LINK = 4;

    /** The app (or activity) whose own icon stands in when no other is found, and the package manager to load it. */
    public android.content.pm.PackageItemInfo appInfo;
    public android.content.pm.PackageManager packageManager;

    public String packageName;
    public String className;
    /** The serial number of the user profile the request is for. */
    public long serial;
    public int kind;

    public IconRequest() {
    }

    public IconRequest(String packageName, String className, long serial, int kind) {
        this.packageName = packageName;
        this.className = className;
        this.serial = serial;
        this.kind = kind;
    }

    public String getIdentifier() {
        return packageName;
    }

    public String getKey() {
        return packageName;
    }

    public int kind() {
        return kind;
    }

    /** What the icon is drawn for (the kind): apps' shortcuts get their app's badge, folders and links do not. */
    public int resolveTarget() {
        return kind;
    }

    public String className() {
        return className;
    }
}
