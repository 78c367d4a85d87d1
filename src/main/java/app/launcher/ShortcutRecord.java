package app.launcher;

/** A stored shortcut as a re-initialization rebuilds it: package, user serial, class, icon and load state. */
public final class ShortcutRecord {
    public final String packageName;
    public final long serial;
    public final String className;
    public byte[] icon;
    public int state;

    public ShortcutRecord(String packageName, long serial, String className, byte[] icon, int state) {
        this.packageName = packageName;
        this.serial = serial;
        this.className = className;
        this.icon = icon;
        this.state = state;
    }
}
